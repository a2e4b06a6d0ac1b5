// Stand-in for aws-android-sdk-apigateway-core's ApiClientFactory (not served by any registry here): a Proxy client over OkHttp.
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.DefaultRequest;
import com.amazonaws.auth.AWS4Signer;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Builds a client for an interface annotated with {@link Service}: each {@link Operation} method becomes one HTTP
 * request to the endpoint (path and query from the {@link Parameter}s, the unannotated argument as a Gson body),
 * signed with SigV4 when a credentials provider is set, and the reply body is parsed into the return type.
 */
public class ApiClientFactory {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private AWSCredentialsProvider provider;
    private String regionName = "us-east-1";

    public ApiClientFactory credentialsProvider(AWSCredentialsProvider provider) {
        this.provider = provider;
        return this;
    }

    public ApiClientFactory region(String regionName) {
        this.regionName = regionName;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T build(Class<T> apiClass) {
        // Requests always go to the @Service endpoint here. The SDK's factory also has endpoint
        // and apiKey setters: the first overrides that address and the second adds an x-api-key
        // header to each call.
        return (T) Proxy.newProxyInstance(apiClass.getClassLoader(), new Class<?>[]{apiClass},
                new Invoker(apiClass.getAnnotation(Service.class).endpoint(), provider, regionName));
    }

    private static final class Invoker implements InvocationHandler {
        private final String endpoint;
        private final AWSCredentialsProvider provider;
        private final String regionName;
        private final OkHttpClient http = new OkHttpClient();
        private final Gson gson = new Gson();

        Invoker(String endpoint, AWSCredentialsProvider provider, String regionName) {
            this.endpoint = endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
            this.provider = provider;
            this.regionName = regionName;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            Operation operation = method.getAnnotation(Operation.class);
            String path = operation.path();
            Map<String, String> query = new LinkedHashMap<>();
            Map<String, String> headers = new LinkedHashMap<>();
            Object body = null;
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < annotations.length; i++) {
                Parameter parameter = null;
                for (Annotation a : annotations[i]) {
                    if (a instanceof Parameter) parameter = (Parameter) a;
                }
                if (parameter == null) {
                    body = args[i];
                } else if (args[i] != null) {
                    String value = String.valueOf(args[i]);
                    if ("path".equals(parameter.location())) {
                        path = path.replace("{" + parameter.name() + "}", value);
                    } else {
                        query.put(parameter.name(), value);
                    }
                }
            }
            String httpMethod = operation.method().toUpperCase();
            byte[] content = body != null ? gson.toJson(body).getBytes(StandardCharsets.UTF_8) : null;

            if (provider != null) {
                DefaultRequest<Void> signed = new DefaultRequest<>("execute-api");
                signed.setEndpoint(URI.create(endpoint));
                signed.setResourcePath(path);
                signed.setHttpMethod(HttpMethodName.valueOf(httpMethod));
                signed.setParameters(query);
                if (content != null) {
                    signed.addHeader("Content-Type", JSON.toString());
                    signed.setContent(new ByteArrayInputStream(content));
                }
                AWS4Signer signer = new AWS4Signer();
                signer.setServiceName("execute-api");
                signer.setRegionName(regionName);
                signer.sign(signed, provider.getCredentials());
                headers = signed.getHeaders();
            }

            HttpUrl.Builder url = HttpUrl.get(endpoint).newBuilder();
            for (String segment : path.split("/")) {
                if (!segment.isEmpty()) url.addPathSegment(segment);
            }
            for (Map.Entry<String, String> q : query.entrySet()) {
                url.addQueryParameter(q.getKey(), q.getValue());
            }
            RequestBody requestBody = content != null ? RequestBody.create(JSON, content)
                    : "POST".equals(httpMethod) ? RequestBody.create(JSON, new byte[0]) : null;
            Request.Builder request = new Request.Builder().url(url.build()).method(httpMethod, requestBody);
            for (Map.Entry<String, String> h : headers.entrySet()) {
                if (!"Host".equalsIgnoreCase(h.getKey())) request.header(h.getKey(), h.getValue());
            }

            String text;
            try (Response response = http.newCall(request.build()).execute()) {
                text = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    // A failed status becomes a plain AmazonServiceException in this stub. The
                    // SDK's handler throws its subclass ApiClientException instead, so a catch
                    // block written for that subclass never sees errors from this stub.
                    AmazonServiceException error = new AmazonServiceException(text);
                    error.setStatusCode(response.code());
                    error.setServiceName(endpoint);
                    throw error;
                }
            } catch (IOException e) {
                throw new AmazonClientException("Error making request to " + endpoint + path, e);
            }
            Type returnType = method.getGenericReturnType();
            if (returnType == void.class || text.isEmpty()) {
                return null;
            }
            return gson.fromJson(text, returnType);
        }
    }
}
