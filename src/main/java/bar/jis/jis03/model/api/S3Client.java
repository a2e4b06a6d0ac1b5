/*
 * Builds a Retrofit implementation of S3Rest once, in the constructor, rooted at the S3 endpoint
 * from ServerConfig, and exposes it through a getter and a setter.
 */
package bar.jis.jis03.model.api;

import bar.jis.jis03.api.ServerConfig;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class S3Client {
    private final ServerConfig serverConfig;
    /**
     * Replaces the client built in the constructor; later getRestClient calls return the
     * replacement.
     */
    public final void setRestClient(S3Rest s3Rest) {
        this.restClient = s3Rest;
    }
    private S3Rest restClient;

    public final S3Rest getRestClient() {
        return restClient;
    }

    private final OkHttpClient createOkHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    private final S3Rest readyRestClient() {
        String s3EndPoint = this.serverConfig.getS3EndPoint();

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Maps snake_case JSON keys onto camelCase Java fields, so latest_loaded_date fills
        // latestLoadedDate.
        Gson gson = gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit's baseUrl throws if the endpoint has a path that does not end in a slash.
        Retrofit build = retrofitBuilder.client(this.createOkHttpClient())
                .baseUrl(s3EndPoint)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return build.create(S3Rest.class);
    }

    public S3Client(ServerConfig serverConfig) {
        this.serverConfig = serverConfig;
        // readyRestClient reads serverConfig, so it must be assigned on the line before this call.
        this.restClient = this.readyRestClient();
    }

}
