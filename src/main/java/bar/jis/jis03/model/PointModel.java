package bar.jis.jis03.model;

import android.app.Application;

import bar.jis.jis03.api.ServerConfig;
import bar.jis.jis03.model.RxBus.RxBus;
import bar.jis.jis03.model.RxBus.RxEvent;
import bar.jis.jis03.model.api.aws.ApiGateway;
import bar.jis.jis03.model.util.UtilKt;

import com.brarenor.api.model.PointHistory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import store.TabSelectionStore;

/**
 * A user's points on the API: the history with its total, and using points for a reward. Replies
 * are posted on RxBus, and the total of each reply is kept in TabSelectionStore for the reward
 * screens.
 */
public final class PointModel {

    private final String tag = PointModel.class.getSimpleName();
    private final Application app;
    private final User user;

    public PointModel(Application app, User user) {
        this.app = app;
        this.user = user;
    }

    private ServerConfig serverConfig() {
        return Server.Companion.getServerConfig(app);
    }

    private static void keepTotal(PointHistory history) {
        if (history != null && history.getTotalPoint() != null) {
            TabSelectionStore.INSTANCE.setPoints(history.getTotalPoint());
        }
    }

    /**
     * Fetches the history; the reply comes back as a PointHistoryResponse.
     */
    public final void load() {
        new ApiGateway().getPointHistory(app, serverConfig(), user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(history -> {
                    keepTotal(history);
                    RxBus.INSTANCE.post(new RxEvent.PointHistoryResponse(history));
                }, e -> UtilKt.printlog("point history failed: " + e, tag));
    }

    /**
     * Uses the given points for a reward; the reply comes back as a PointDeleteResponse.
     */
    public final void delete(long point, Integer rewardId) {
        new ApiGateway().deletePoint(app, serverConfig(), user, String.valueOf(point), String.valueOf(rewardId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    keepTotal(response.getHistory());
                    RxBus.INSTANCE.post(new RxEvent.PointDeleteResponse(response));
                }, e -> UtilKt.printlog("point use failed: " + e, tag));
    }
}
