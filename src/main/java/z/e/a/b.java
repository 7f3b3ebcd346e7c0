package z.e.a;

/**
 * Passes its own type as m_2's first type argument.
 */
public final class b<TranscodeType> extends m_2<b<TranscodeType>, TranscodeType> {
}
