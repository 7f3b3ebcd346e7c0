package e.a.b.a.network.api;

import c0.h0;

import g0.k0.e_2;
import g0.k0.v;

public interface FileDownloadApi {
    /**
     * Takes the full download address per call; the result arrives through the continuation.
     */
    @e_2
    Object downloadFile(@v String url, b0.m.c<? super h0> continuation);
}
