/* Stand-in for ExoPlayer 2.10 (not served from Maven Central): the platform player picks the extractor itself. */
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
