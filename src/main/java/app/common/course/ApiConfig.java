package app.common.course;

import app.DebugService;

public final class ApiConfig {
    /**
     * Release 环境只用 prod, 不需要管 QA 环境的逻辑
     */
    public static final String baseUrl;

    static {
        // Comparing two fixed literals makes isQa always false, so baseUrl is always the fixed
        // URL.
        boolean isQa = "release".equals("qa");
        String url = "https://backend.example";
        if (isQa) {
            String debugUrl = DebugService.factory.load(null).getString("KEY_DEBUG_URL");
            if (!debugUrl.isEmpty()) {
                url = debugUrl;
            }
        }
        baseUrl = url;
    }
}
