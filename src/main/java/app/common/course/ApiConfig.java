package app.common.course;

import app.BuildConfig;
import app.DebugService;

public final class ApiConfig {
    /**
     * Release 环境只用 prod, 不需要管 QA 环境的逻辑
     */
    public static final String baseUrl;

    static {
        // Only a qa build reads the URL that DebugService holds under KEY_DEBUG_URL; a release
        // build always uses the fixed URL.
        boolean isQa = BuildConfig.BUILD_TYPE.equals("qa");
        String url = "https://backend.example";
        if (isQa) {
            String debugUrl = DebugService.FACTORY.getInstance(null).getString("KEY_DEBUG_URL");
            if (!debugUrl.isEmpty()) {
                url = debugUrl;
            }
        }
        baseUrl = url;
    }
}
