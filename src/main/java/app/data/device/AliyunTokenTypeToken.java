package app.data.device;

import tech.velvivan.base.data.model.AliyunToken;

/**
 * Its getType() gives getAliyunToken the AliyunToken type to parse into.
 */
public final class AliyunTokenTypeToken extends com.google.gson.reflect.TypeToken<AliyunToken> {}
