package app.http;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Passes the request on to the rest of the chain unchanged.
public class ProceedInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Reads the chain's request and proceeds with it.
        Request request = chain.request();
        return chain.proceed(request);
    }
}
