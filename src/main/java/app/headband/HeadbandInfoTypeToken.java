package app.headband;

/**
 * The subclass keeps HeadbandAddress as its type argument for the parser in loadHeadband.
 */
public final class HeadbandInfoTypeToken extends z.g.b.e0.a<HeadbandAddress> {
}
