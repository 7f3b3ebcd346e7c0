package app.data.device;

import tech.velvivan.base.data.model.AliyunToken;

/**
 * Its field b gives getAliyunToken the AliyunToken type to parse into.
 */
public final class AliyunTokenTypeToken extends z.g.b.e0.a<AliyunToken> {}
