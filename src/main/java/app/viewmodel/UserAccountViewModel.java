/*
 * Manages the current user, held in lazily created live data, and links it to an AWSCognitoManager
 * for sign-up, attribute edits and sign-out. loadUser fills the live data and saveUser writes the
 * current value back, so loadUser is expected to run first. Without it, signUp, updateAttributes
 * and markRegistered work on a fresh User that is never put into the live data. A successful
 * sign-up or edit marks the user registered, stores the manager's credentials on it and saves it.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import bar.jis.jis03.model.User;
import bar.jis.jis03.model.api.aws.AWSCognitoManager;
import bar.jis.jis03.model.util.MutableLiveDataEx;
import bar.jis.jis03.persistence.BasicApp;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler;

import java.util.List;

public final class UserAccountViewModel extends AndroidViewModel {

    private MutableLiveData<User> currentUser;

    public UserAccountViewModel(Application application) {
        super(application);
    };

    public final MutableLiveData<User> getCurrentUser() {
        return currentUser != null ? currentUser : (currentUser = new MutableLiveDataEx<>());
    }


    /**
     * Uses the stored credentials only when the user is registered and both name and password are
     * set; otherwise it falls back to the manager's no-argument constructor.
     */
    public final AWSCognitoManager createCognitoManager() {
        User user = getCurrentUser().getValue();
        User u = user != null ? user : new User();
        String awsUserName = u.getAwsUserName();
        String awsPassword = u.getAwsPassword();
        return u.getRegistered() && awsUserName != null && awsPassword != null ?
                    new AWSCognitoManager(awsUserName, awsPassword) :
                    new AWSCognitoManager();


    }

    public final void signUp(final SignUpHandler callback) {
        BasicApp application = (BasicApp)getApplication();
        User value = getCurrentUser().getValue();
        final User user = value != null ? value : new User();
        // Sign-up always uses a new manager and never the stored credentials.
        final AWSCognitoManager manager = new AWSCognitoManager();
        String userName = user.getUserName();
        // Throws NullPointerException before any request is made if the user has no user name.
        Intrinsics.checkNotNull(userName);
        manager.signUpWithNickName(application,
                userName,
                user.getGender().getValue(),
                user.getBirthday(),
                new SignUpHandler() {
                    @Override public void onSuccess(CognitoUser user1, boolean signUpConfirmationState, CognitoUserCodeDeliveryDetails cognitoUserCodeDeliveryDetails) {
                        // On success, the manager's credentials are recorded and saved before the
                        // caller's handler runs; failures go to the caller unchanged.
                        UserAccountViewModel.this.markRegistered(manager);
                        callback.onSuccess(user1, signUpConfirmationState, cognitoUserCodeDeliveryDetails);
                    }
                    @Override public void onFailure(Exception e) {
                        callback.onFailure(e);
                    }
                }
        );
    }

    public final void logout() {
        BasicApp application = (BasicApp)getApplication();
        // Signs out with a manager built from the stored credentials, then clears the user in
        // place, re-posts the same object and saves the cleared state.
        AWSCognitoManager cognitoManager = createCognitoManager();
        cognitoManager.signOut(application);
        User user = getCurrentUser().getValue();
        if (user != null) { user.clear(); }
        getCurrentUser().postValue(getCurrentUser().getValue());
        UserAccountViewModel.this.saveUser();
    }


    public final void updateAttributes(final UpdateAttributesHandler callback) {

        BasicApp application = (BasicApp)getApplication();
        User value = getCurrentUser().getValue();
        final User user = value != null ? value : new User();
        // Unlike signUp, an edit uses createCognitoManager, so a registered user's stored
        // credentials are used.
        final AWSCognitoManager manager = createCognitoManager();
        manager.editWithNickName(
                application,
                user.getUserName(),
                user.getGender().getValue(),
                user.getBirthday(),
                new UpdateAttributesHandler() {
                    @Override public void onSuccess(List<CognitoUserCodeDeliveryDetails> attributesVerificationList) {
                        UserAccountViewModel.this.markRegistered(manager);
                        callback.onSuccess(attributesVerificationList);
                    }
                    @Override public void onFailure(Exception e) {
                        callback.onFailure(e);
                    }
                }
        );
    }




    public final void loadUser() {
        BasicApp application = (BasicApp)getApplication();
        // setValue must be called on the main thread; the loaded user replaces whatever was held
        // before.
        getCurrentUser().setValue(new User().load(application));
    }


    public final void saveUser() {
        BasicApp application = (BasicApp)getApplication();
        User value = getCurrentUser().getValue();
        // Does nothing when no user has been loaded.
        if (value != null) { value.save(application); }
    }


    public final void markRegistered(AWSCognitoManager awsCognitoManager) {
        User u = getCurrentUser().getValue();
        User user = u != null ? u : new User();
        // Changes the user object in place without posting, so observers see the new flag only at
        // a later post.
        user.setRegistered(true);
        user.setAwsUserName(awsCognitoManager.getUserName());
        user.setAwsPassword(awsCognitoManager.getPassword());
        saveUser();
    }



}
