/*
 * Retrofit interface for JSON files under the S3 endpoint: a top-level lounge list plus per-lounge
 * files chosen by loungeId, each returned as an RxJava Observable of a list.
 */
package bar.jis.jis03.model.api;

import retrofit2.http.GET;
import retrofit2.http.Path;

import bar.jis.jis03.model.Genre;
import bar.jis.jis03.model.GroupWithLounge;
import bar.jis.jis03.model.Lounge;
import bar.jis.jis03.model.Menu;
import bar.jis.jis03.model.Reward;
import bar.jis.jis03.model.Seats;

import io.reactivex.Observable;

import java.util.List;

public interface S3Rest {


    /**
     * The loungeId is substituted as a path segment, so lounge 12 requests 12/genres.json relative
     * to the base URL.
     */
    @GET("{loungeId}/genres.json")
    Observable<List<Genre>> getGenres(@Path("loungeId") int loungeId);

    @GET("{loungeId}/seats.json")
    Observable<List<Seats>> getSeats(@Path("loungeId") int loungeId);

    @GET("{loungeId}/rewards.json")
    Observable<List<Reward>> getRewards(@Path("loungeId") int loungeId);

    @GET("{loungeId}/menus.json")
    Observable<List<Menu>> getMenu(@Path("loungeId") int loungeId);

    @GET("lounges.json")
    Observable<List<Lounge>> getLounges();

    @GET("{loungeId}/groups.json")
    Observable<List<GroupWithLounge>> getGroupWithLoungeId(@Path("loungeId") int loungeId);
}
