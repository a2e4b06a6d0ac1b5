/*
 * Shows one reward's image, name, point cost and comment together with the user's point balance,
 * and lets the user exchange points for it. onCreate reads the reward and balance from
 * TabSelectionStore, fills the bound views, and attaches the exchange action only when the balance
 * covers the cost. Confirming the dialog calls usePoint, which observes the current user and
 * triggers a load, so userObserver can build a PointModel and request deletion of the reward's
 * points. A PointDeleteResponse arriving on RxBus shows a final dialog that clears isProccessing
 * and closes the screen.
 */
package bar.jis.jis03.view;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import bar.jis.jis03.R;
import bar.jis.jis03.model.PointModel;
import bar.jis.jis03.model.Reward;
import bar.jis.jis03.model.RxBus.RxBus;
import bar.jis.jis03.model.RxBus.RxEvent;
import bar.jis.jis03.model.User;
import bar.jis.jis03.model.UserModel;
import bar.jis.jis03.model.util.RCSeparatorKt;
import bar.jis.jis03.model.util.UtilKt;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.bumptech.glide.Glide;

import app.databinding.LoungeScreenBinding;
import store.TabSelectionStore;
import styling.BottomNavStyler;
import app.viewmodel.TicketViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public final class UserRewardDetailActivity extends BaseActivity<UserRewardDetailActivity.OnActivityInteractionListener> {
   /**
    * Callers use createIntent on this instance to build an Intent that opens this screen.
    */
   public static final UserRewardDetailActivity.Companion Companion = new UserRewardDetailActivity.Companion();
   private LoungeScreenBinding binding;
   // Guards against starting a second exchange while one is pending
   private boolean isProccessing;
   private final String TAG = UserRewardDetailActivity.class.getSimpleName();
   private PointModel pointModel;
   private Reward reward;
   private UserModel userModel;
   private TicketViewModel viewModel;
   /**
    * Runs on each user emission from the LiveData observed in usePoint, replacing pointModel with
    * one built for that user and asking it to delete the reward's point cost for the reward's id.
    */
   private final Observer<User> userObserver = userInfo -> {
      Application application = getApplication();
      PointModel model = this.pointModel = new PointModel(application, userInfo);
      long point = this.reward.getPoint();
      Integer id = this.reward.getId();
      model.delete(point, id);
   };

   /**
    * Tab selections are logged, forwarded to navigationMenuClicked and accepted by returning true;
    * the remaining calls attach the adapter and set titles, colours, text sizes and badge
    * background.
    */
   private final void setupNavigationMenu() {
      this.binding.bottomNav.setOnTabSelectedListener((position, wasSelected) -> {
         String message = String.format("Navigation Menu Clicked: " + position);
         UtilKt.printlog(message, this.TAG);
         this.navigationMenuClicked(position);
         return true;
      });
      this.getNavAdapter().setupWithBottomNavigation(this.binding.bottomNav);
      this.binding.bottomNav.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
      this.binding.bottomNav.setAccentColor(ContextCompat.getColor(this, R.color.primary));
      this.binding.bottomNav.setInactiveColor(ContextCompat.getColor(this, R.color.ic_menu_deactive));
      AHBottomNavigation navigation = this.binding.bottomNav;
      BottomNavStyler.applyColor(navigation, ContextCompat.getColor(this, R.color.colorBookBadge));
      this.binding.bottomNav.setTitleTextSizeInSp(10.0F, 10.0F);
      this.binding.bottomNav.setNotificationBackgroundColorResource(R.color.primary_dark);
      this.binding.bottomNav.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.colorBookBadge));
      // Highlights the tab for getMenuMode, which onCreate sets to MENU_USER before calling this
      // method.
      this.binding.bottomNav.setCurrentItem(this.getMenuMode());
   }

   @Override
   public String activityIdentity() {
      return UserRewardDetailActivity.class.getSimpleName();
   }

   public final Observer<User> getUserObserver() {
      return this.userObserver;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Application application = this.getApplication();
      this.userModel = new UserModel(application);
      // Must be set before setupNavigationMenu runs, since that method selects the tab from the
      // menu mode.
      this.setMenuMode(MENU_USER);
      this.viewModel = ViewModelProviders.of(this).get(TicketViewModel.class);
      this.binding = DataBindingUtil.setContentView(this, R.layout.activity_user_reward_detail);
      this.binding.setLoungePresenter(this.viewModel);
      // The reward is read from a shared store rather than from the Intent, so it must be stored
      // before this screen starts.
      this.reward = TabSelectionStore.INSTANCE.getReward();
      this.setTitle(R.string.title_reward_detail);
      this.setSupportActionBar(this.binding.toolbar);
      this.setDisplayHomeAsUpEnabled(true);
      this.setupNavigationMenu();
      // The balance is formatted by RCSeparator before being inserted into the available_points
      // text.
      String points = RCSeparatorKt.RCSeparator(TabSelectionStore.INSTANCE.getPoints());
      this.binding.titleText.setText(String.format(this.getString(R.string.available_points), points));
      Glide.with(this).load(this.reward != null ? this.reward.getImageUrl() : null).into(this.binding.photoView);
      this.binding.captionText.setText(this.reward != null ? this.reward.getName() : null);
      String pointMark = this.getString(R.string.point_mark);
      // Boxed so that a null reward passes null to the format instead of a number.
      Long rewardPoint = this.reward != null ? Long.valueOf(this.reward.getPoint()) : null;
      this.binding.infoText.setText(String.format(pointMark, rewardPoint));
      this.binding.subtitleText.setText(String.valueOf(this.reward != null ? this.reward.getComment() : null));
      // A balance below the cost disables the button and shows the lack-of-points text; for
      // example a balance of 500 against a cost of 800 disables it, while 800 against 800 is not
      // less, so the click listener is attached.
      if (TabSelectionStore.INSTANCE.getPoints() < this.reward.getPoint()) {
         this.binding.actionButton.setEnabled(false);
         this.binding.actionButton.setText(this.getString(R.string.alert_lack_points));
      } else {
         this.binding.actionButton.setOnClickListener(view -> {
            // The flag is set before the dialog is built, so repeated taps show at most one
            // confirmation. It is cleared when the confirmation is cancelled or the completion
            // dialog is acknowledged.
            if (!this.isProccessing) {
               this.isProccessing = true;
               String titleFormat = this.getString(R.string.alert_exchange_title);
               String title = String.format(titleFormat, this.reward != null ? this.reward.getName() : null);
               String message = this.getString(R.string.alert_reward_exchange_message);
               String buttonOk = this.getString(R.string.alert_yes);
               String buttonCancel = this.getString(R.string.alert_cancel);
               this.showAlertDialog(title, message, buttonOk, buttonCancel);
            }
         });
      }

      // Listens for point deletion results; the subscription is handed to setDisposable so the
      // base activity holds it.
      Observable<RxEvent.PointDeleteResponse> observable = RxBus.INSTANCE.listen(RxEvent.PointDeleteResponse.class);
      Disposable disposable = observable.subscribe(response -> {
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle(this.getString(R.string.alert_reward_exchanged_title));
         builder.setMessage(this.getString(R.string.alert_used_points_message));
         // Clearing the flag before closing keeps the state consistent for any later confirmation
         // on this instance.
         builder.setPositiveButton(this.getString(R.string.alert_ok), (dialog, which) -> {
            this.isProccessing = false;
            this.closeActivity();
         });
         builder.show();
      });
      this.setDisposable(disposable);
   }

   @Override
   public void setDisplayHomeAsUpEnabled(boolean enabled) {
      // getSupportActionBar can return null, so the up arrow is set only when an action bar
      // exists.
      ActionBar supportActionBar = this.getSupportActionBar();
      if (supportActionBar != null) {
         supportActionBar.setDisplayHomeAsUpEnabled(enabled);
      }

   }

   /**
    * Confirming disables and relabels the button, then starts usePoint while isProccessing stays
    * true, so no new confirmation can open during the exchange. A cancel button is added only when
    * its text is non-empty; without it the dialog offers no button that clears the flag.
    */
   public final void showAlertDialog(String title, String message, String buttonOk, String buttonCancel) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(title);
      builder.setMessage(message);
      builder.setPositiveButton(buttonOk, (dialog, which) -> {
         this.binding.actionButton.setEnabled(false);
         this.binding.actionButton.setText(this.getString(R.string.reward_exchanged));
         this.usePoint();
      });
      if (!buttonCancel.equals("")) {
         builder.setNegativeButton(buttonCancel, (dialog, which) -> this.isProccessing = false);
      }

      builder.show();
   }

   /**
    * The observer is registered before load is called so that the user produced by the load
    * reaches userObserver, with this activity as lifecycle owner.
    */
   public final void usePoint() {
      UserModel model = this.userModel;
      LiveData<User> current;
      if (model != null) {
         current = model.getCurrent();
      } else {
         current = null;
      }

      current.observe(this, this.userObserver);
      // load runs only when the activity has an Application and a UserModel.
      if (this.getApplication() != null) {
         model = this.userModel;
         if (model != null) {
            model.load();
         }
      }

   }

   /**
    * Listener type passed to BaseActivity as its type parameter; it adds nothing to
    * ActivityFunction.
    */
   public interface OnActivityInteractionListener extends ActivityFunction {
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The Intent only names this class; the reward itself is taken from TabSelectionStore in
       * onCreate.
       */
      public final Intent createIntent(Context context) {
         return new Intent(context, UserRewardDetailActivity.class);
      }
   }
}
