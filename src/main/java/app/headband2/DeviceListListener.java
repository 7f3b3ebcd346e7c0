package app.headband2;

import java.util.List;

/**
 * Implementations get the search result through onHeadbandSearchResult, on the main thread.
 */
public interface DeviceListListener  {
    void onHeadbandSearchResult(List<FusiHeadband> headbands);
}
