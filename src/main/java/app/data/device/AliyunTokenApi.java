package app.data.device;

import g0.k0.e_2;

import tech.velvivan.base.data.model.AliyunToken;

public interface AliyunTokenApi {
    /**
     * The path is relative. The token arrives through the continuation argument.
     */
    @e_2("ali/tts/token")
    Object getToken(b0.m.c<? super AliyunToken> continuation);
}
