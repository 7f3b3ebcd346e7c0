package z.e.a;

/**
 * Passes its own type as TransitionOptions' first type argument.
 */
public final class b<TranscodeType> extends com.bumptech.glide.TransitionOptions<b<TranscodeType>, TranscodeType> {
}
