/* Stand-in for ExoPlayer 2.10 (not served from Maven Central): the container extractors' factory type. */
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
