/*
 * Keeps the current User in a lazily created LiveData, persists it through User.load and
 * User.save, and runs account calls through AWSCognitoManager. Sign-up and nickname edits read the
 * User's profile fields, call Cognito, and on success record the registered flag and the manager's
 * credentials before the caller's callback runs. Until load() sets a value, most methods use a
 * fresh User in its place.
 */
package bar.jis.jis03.model;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import bar.jis.jis03.model.api.aws.AWSCognitoManager;
import bar.jis.jis03.model.util.MutableLiveDataEx;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler;

import java.util.List;

public final class UserModel {

    private final String tag;

    private Application app;

    /**
     * Backing field for getCurrent; null until first accessed.
     */
    private MutableLiveData live;

    public UserModel(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
        tag = UserModel.class.getSimpleName();
    }

    /**
     * Stored credentials are used only when the User is registered and both name and password are
     * present; otherwise the manager is built without them.
     */
    private final AWSCognitoManager getAWSCognitoManager() {
        User user = (User) getCurrent().getValue();
        if (user == null) {
            user = new User();
        }
        String awsUserName = user.getAwsUserName();
        String awsPassword = user.getAwsPassword();
        if (user.getRegistered() && awsUserName != null && awsPassword != null) {
            return new AWSCognitoManager(awsUserName, awsPassword);
        } else {
            return new AWSCognitoManager();
        }
    }

    public final void clearSetting() {
        // The manager is built from the User's fields before clear() runs on it.
        getAWSCognitoManager().signOut(app);
        User value = (User) getCurrent().getValue();
        if (value != null) {
            value.clear();
        }
        // Re-posts the same User so observers see the in-place change; postValue hands delivery to
        // the main thread.
        getCurrent().postValue(getCurrent().getValue());
        save();
    }

    public final void editWithNickName(final UpdateAttributesHandler callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        User user = (User) getCurrent().getValue();
        if (user == null) {
            user = new User();
        }
        final AWSCognitoManager awsCognitoManager = getAWSCognitoManager();
        // getGender() must not be null here. A registered User's stored credentials select the
        // account to edit.
        awsCognitoManager.editWithNickName(app, user.getUserName(), user.getGender().getValue(), user.getBirthday(), new UpdateAttributesHandler() {

            @Override
            public void onSuccess(final List unverified) {
                // Credentials are saved before the caller's onSuccess runs.
                UserModel.this.updateUserDataFromCognito(awsCognitoManager);
                callback.onSuccess(unverified);
            }

            @Override
            public void onFailure(final Exception exception) {
                callback.onFailure(exception);
            }

        });
    }

    public final Application getApp() {
        return app;
    }

    /**
     * Created on first use and cached, so later callers share one instance.
     */
    public final MutableLiveData getCurrent() {
        MutableLiveData live = this.live;
        if (live == null) {
            live = new MutableLiveDataEx();
        }
        this.live = live;
        return live;
    }

    public final void getUserInfo(final User user)
    {
        Intrinsics.checkNotNullParameter(user, "user");
        String awsUserName = user.getAwsUserName();
        // Both stored credentials must be set, or checkNotNull throws; getUserDetail's outcome is
        // not returned.
        Intrinsics.checkNotNull(awsUserName);
        String awsPassword = user.getAwsPassword();
        Intrinsics.checkNotNull(awsPassword);
        new AWSCognitoManager(awsUserName, awsPassword).getUserDetail(app);
    }

    public final void load() {
        // setValue replaces the value synchronously, which LiveData allows only on the main
        // thread.
        getCurrent().setValue(new User().load(app));
    }

    public final void save() {
        User value = (User) getCurrent().getValue();
        if (value != null) {
            value.save(app);
        }
    }

    public final void setApp(final Application application) {
        Intrinsics.checkNotNullParameter(application, "<set-?>");
        this.app = application;
    }

    public final void signUpWithNickName(final SignUpHandler callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        User user = (User) getCurrent().getValue();
        if (user == null) {
            user = new User();
        }
        // Sign-up always uses a manager without stored credentials, unlike editWithNickName.
        final AWSCognitoManager awsCognitoManager = new AWSCognitoManager();
        String userName = user.getUserName();
        Intrinsics.checkNotNull(userName);
        awsCognitoManager.signUpWithNickName(app, userName, user.getGender().getValue(), user.getBirthday(), new SignUpHandler() {

            @Override
            public void onSuccess(final CognitoUser user, final boolean signUpConfirmationState, final CognitoUserCodeDeliveryDetails cognitoUserCodeDeliveryDetails) {
                UserModel.this.updateUserDataFromCognito(awsCognitoManager);
                callback.onSuccess(user, signUpConfirmationState, cognitoUserCodeDeliveryDetails);
            }

            @Override
            public void onFailure(final Exception exception) {
                callback.onFailure(exception);
            }

        });
    }

    /**
     * Marks the User registered, copies the manager's user name and password onto it, then calls
     * save(), which writes only the User held in the LiveData.
     */
    public final void updateUserDataFromCognito(final AWSCognitoManager awsCognitoManager) {
        Intrinsics.checkNotNullParameter(awsCognitoManager, "awsCognitoManager");
        User user = (User) getCurrent().getValue();
        if (user == null) {
            user = new User();
        }
        user.setRegistered(true);
        user.setAwsUserName(awsCognitoManager.getUserName());
        user.setAwsPassword(awsCognitoManager.getPassword());
        save();
    }

}
