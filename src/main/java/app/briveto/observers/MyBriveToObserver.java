/*
 * Reacts to live-data updates for the virtual-number screen, branching on a kind fixed at
 * construction. User-info results redraw the subscription section, subscription results go to a
 * saver, and integer counts drive a badge. For user info, a successful response sets the greeting,
 * saves the user JSON and records subscription status in SubscriptionState. Then, for each
 * subscription, it runs a blocking UI updater before building the adapter, a suspension note and
 * the end-date strings. Coroutine work runs through runBlocking, so each step finishes on the
 * calling thread before the next starts, and checked parse and interruption errors are rethrown
 * unchecked.
 */
package app.briveto.observers;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.miveza.briveto.R;
import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment;
import com.miveza.briveto.data.models.remote.ResponseObject;
import com.miveza.briveto.data.models.remote.response.AndroidSubscriptionEntity;
import com.miveza.briveto.data.models.remote.response.IOSSubscriptionEntity;
import com.miveza.briveto.data.models.remote.response.Subscription;
import com.miveza.briveto.data.models.remote.response.UserInfoResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.network.ApiResult;
import state.SubscriptionState;
import util.DateExtensions;

/**
 * Observer for {@link MyBriveToFragment}: {@code kind} 0 handles user info,
 * 1 a subscription result and any other value a count shown in a badge.
 */
public final class MyBriveToObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 for user info, 1 for a subscription result, and any other
     * value for the badge count.
     */
    public final int kind;
    /**
     * Fragment whose binding, view models and menu items every branch reads or writes.
     */
    public final MyBriveToFragment fragment;

    @Override
    public final void onChanged(Object value) {
        try {
            // Holds the parsed suspension time for the current subscription and is reset after
            // each loop pass.
            Date suspendedAt = null;
            switch (kind) {
                case 0: {
                    // Any value that is not an ApiResult throws ClassCastException here.
                    ApiResult result = (ApiResult) value;
                    // The loading view is hidden for every result, including ones that are neither
                    // Success nor Failure.
                    fragment.hideLoadingView();
                    if (result instanceof ApiResult.Success) {
                        // Nothing on screen changes unless the home view model already holds user
                        // info, even when this result succeeded.
                        if (fragment.getHomeViewModel().getUserInfo().getValue() != null) {
                            TextView greetingText = fragment.binding.greetingText;
                            Object[] greetingArgs = new Object[1];
                            ResponseObject response = (ResponseObject) ((ApiResult.Success) result).value;
                            // Takes the first space-separated word of the full name, so "first
                            // second" greets as "first"; a name without spaces is used whole.
                            greetingArgs[0] = CollectionsKt.first(StringsKt.split(
                                    ((UserInfoResponse) response.getData()).getFullName(),
                                    new String[]{" "}, false, 0));
                            greetingText.setText(fragment.getString(R.string.Hey_s, greetingArgs));
                            String userJson = new Gson().toJson(response.getData());
                            // Blocks until the user JSON is saved, then logs the same string.
                            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new UserResponseSaver(fragment, userJson).saveUserResponse(c));
                            new UserInfoLogger(userJson).log();
                            List<Subscription> subscriptions = ((UserInfoResponse) response.getData()).getSubscriptions();
                            // A null list is treated like an empty one: the purchase list is
                            // cleared, every plan section is hidden and the empty state is shown.
                            if (subscriptions == null || subscriptions.isEmpty()) {
                                fragment.getSubscriptionViewModel().setPurchaseList(CollectionsKt.emptyList());
                                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new NoSubscriptionStatusSaver(fragment).save(c));
                                fragment.binding.itemList.setVisibility(View.GONE);
                                fragment.binding.planSection.setVisibility(View.GONE);
                                fragment.binding.renewSection.setVisibility(View.GONE);
                                fragment.binding.expirySection.setVisibility(View.GONE);
                                fragment.binding.detailsSection.setVisibility(View.GONE);
                                fragment.binding.emptyState.setVisibility(View.VISIBLE);
                                fragment.binding.titleText.setText(
                                        fragment.getString(R.string.Your_journey_starts_now));
                                // Static flag in SubscriptionState, set false here and true inside
                                // the loop below.
                                SubscriptionState.isSubscribed = Boolean.FALSE;
                            } else {
                                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new SubscribedStatusSaver(fragment).save(c));
                                // Each pass redraws the same views and replaces fragment.adapter
                                // and the end-date fields, so with several subscriptions the last
                                // one's values stay on screen.
                                for (Subscription subscription : ((UserInfoResponse) response.getData()).getSubscriptions()) {
                                    fragment.binding.itemList.setVisibility(View.VISIBLE);
                                    fragment.binding.planSection.setVisibility(View.VISIBLE);
                                    fragment.binding.renewSection.setVisibility(View.VISIBLE);
                                    fragment.binding.expirySection.setVisibility(View.VISIBLE);
                                    fragment.binding.detailsSection.setVisibility(View.VISIBLE);
                                    fragment.binding.emptyState.setVisibility(View.GONE);
                                    fragment.binding.titleText.setText(
                                            fragment.getString(R.string.Ready_to_use_your_new_VN));
                                    SubscriptionState.isSubscribed = Boolean.TRUE;
                                    // Runs to its end first: the menu and suspension below are built from what it sets.
                                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                                            (scope, c) -> new SubscriptionUiUpdater(fragment, subscription).update(c));
                                    // The adapter's first argument comes from the fragment's
                                    // getInitialLoad value.
                                    boolean yearlyPlan = fragment.getInitialLoad();
                                    String yearlyPlanPrice = fragment.getSubscriptionViewModel().getYearlyPlanPrice();
                                    // A missing price becomes an empty string, so the formatted
                                    // description never contains null.
                                    if (yearlyPlanPrice == null) {
                                        yearlyPlanPrice = "";
                                    }
                                    String yearlyDescription = fragment.getString(R.string.yearly_desc, yearlyPlanPrice);
                                    // PlanActionDialogHandler and RefreshPlansAndPurchases wrap
                                    // the fragment as the adapter's two callbacks.
                                    fragment.adapter = new BriveToAdapter(yearlyPlan, yearlyDescription,
                                            new PlanActionDialogHandler(fragment), new RefreshPlansAndPurchases(fragment));
                                    // Day, abbreviated month and four-digit year in the device's
                                    // zone, used for both the suspension date and the end date.
                                    SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yyyy");
                                    displayFormat.setTimeZone(TimeZone.getDefault());
                                    List<Subscription> userSubscriptions = fragment.userInfoResponse.getSubscriptions();
                                    Subscription firstSubscription;
                                    // The suspension note is built only when the first
                                    // subscription in fragment.userInfoResponse is flagged as
                                    // suspended; the null checks short-circuit before get(0).
                                    if (userSubscriptions != null && (firstSubscription = userSubscriptions.get(0)) != null
                                            && firstSubscription.isSuspend()) {
                                        List<Subscription> suspendedSubscriptions = fragment.userInfoResponse.getSubscriptions();
                                        if (suspendedSubscriptions != null) {
                                            Subscription suspended = suspendedSubscriptions.get(0);
                                            if (suspended != null) {
                                                String suspendDate = suspended.getSuspendDate();
                                                if (suspendDate != null) {
                                                    SimpleDateFormat isoFormat = new SimpleDateFormat(
                                                            "yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                                                    // The stored timestamp is read as UTC but shown in
                                                    // the default zone, so the shown day can differ from
                                                    // the stored one near midnight.
                                                    isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                                    // A malformed date throws ParseException, which the
                                                    // catch below rethrows unchecked.
                                                    suspendedAt = isoFormat.parse(suspendDate);
                                                }
                                            }
                                        }
                                        String suspendedDate = displayFormat.format(suspendedAt);
                                        String language = Locale.getDefault().getLanguage();
                                        // The highlight starts after the localized prefix, which is longer in Arabic.
                                        if (StringsKt.startsWith(language, "ar", false)) {
                                            String suspendedText = fragment.getString(R.string.Suspended_on_s, suspendedDate);
                                            SpannableString spannable = new SpannableString(suspendedText);
                                            // requireContext throws if the fragment is detached
                                            // when this runs.
                                            Context context = fragment.requireContext();
                                            int red = ContextCompat.getColor(context, R.color.red_fb);
                                            spannable.setSpan(new ForegroundColorSpan(red), 19, suspendedText.length(),
                                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            // The coloured subtitle goes on the second menu item,
                                            // at index 1.
                                            fragment.items.get(1).setSubtitle(spannable);
                                        } else {
                                            String suspendedText = fragment.getString(R.string.Suspended_on_s, suspendedDate);
                                            SpannableString spannable = new SpannableString(suspendedText);
                                            Context context = fragment.requireContext();
                                            int red = ContextCompat.getColor(context, R.color.red_fb);
                                            spannable.setSpan(new ForegroundColorSpan(red), 13, suspendedText.length(),
                                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            fragment.items.get(1).setSubtitle(spannable);
                                        }
                                    }
                                    RecyclerView numbersList = fragment.binding.itemList;
                                    numbersList.setAdapter(fragment.adapter);
                                    BriveToAdapter adapter = fragment.adapter;
                                    // A null item list is shown as empty rather than passed
                                    // through.
                                    adapter.setItems(fragment.items != null ? fragment.items : CollectionsKt.emptyList());
                                    // The whole list is redrawn because the adapter is new and any
                                    // item may have changed.
                                    adapter.notifyDataSetChanged();
                                    SimpleDateFormat dayFirstFormat = new SimpleDateFormat("dd/MM/yyyy");
                                    SimpleDateFormat yearFirstFormat = new SimpleDateFormat("yyyy/MM/dd");
                                    dayFirstFormat.setTimeZone(TimeZone.getDefault());
                                    yearFirstFormat.setTimeZone(TimeZone.getDefault());
                                    SubscriptionState.endDateDisplay = displayFormat.format(endDateOf(subscription));
                                    String language = Locale.getDefault().getLanguage();
                                    // Arabic locales get a year-first numeric end date and all
                                    // others a day-first one; the display string uses the same
                                    // pattern in both cases.
                                    if (StringsKt.startsWith(language, "ar", false)) {
                                        SubscriptionState.endDateNumeric = yearFirstFormat.format(endDateOf(subscription));
                                    } else {
                                        SubscriptionState.endDateNumeric = dayFirstFormat.format(endDateOf(subscription));
                                    }
                                    // Only the display form is shown on screen; the numeric form
                                    // is only stored in SubscriptionState.
                                    fragment.binding.endDateText.setText(SubscriptionState.endDateDisplay);
                                    Log.d("Output", String.valueOf(SubscriptionState.endDateDisplay));
                                    // Cleared so the next subscription cannot reuse this one's
                                    // suspension date.
                                    suspendedAt = null;
                                }
                            }
                        }
                    } else if (result instanceof ApiResult.Failure) {
                        // Error handling is delegated to the fragment, with a retry that reloads the
                        // user info.
                        fragment.showError(new RefreshUserInfoAction(fragment), (ApiResult.Failure) result);
                    }
                    // Reached for Success, Failure and any other result type alike.
                    return;
                }
                case 1: {
                    ApiResult result = (ApiResult) value;
                    if (result instanceof ApiResult.Success) {
                        // Only successful results are saved, and the call blocks until saving
                        // finishes; other results are ignored.
                        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new UnreadCountSaver(fragment, result).save(c));
                    }
                    return;
                }
                default: {
                    // Any value other than an Integer or null throws ClassCastException here.
                    Integer count = (Integer) value;
                    // A null count is treated as zero, and the badge shows only positive numbers,
                    // so zero or a negative count hides it.
                    if ((count == null ? 0 : count.intValue()) > 0) {
                        fragment.binding.badgeText.setVisibility(View.VISIBLE);
                        fragment.binding.badgeText.setText(String.valueOf(count));
                    } else {
                        fragment.binding.badgeText.setVisibility(View.GONE);
                    }
                    return;
                }
            }
        } catch (ParseException | InterruptedException thrown) {
            // ParseException comes from the suspension-date parse and InterruptedException from
            // runBlocking; both propagate as the original objects.
            throw sneakyThrow(thrown);
        }
    }

    public MyBriveToObserver(MyBriveToFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * End date of the subscription from the Android entity, else the iOS one, or null.
     */
    private static Date endDateOf(Subscription subscription) {
        // An Android end date is used only when present; otherwise the iOS expiry date is used,
        // and null is returned when neither exists.
        AndroidSubscriptionEntity androidEntity = subscription.getAndroidSubscriptionEntity();
        String endDate;
        if (androidEntity != null && (endDate = androidEntity.getEndDate()) != null) {
            return DateExtensions.toDate(endDate);
        }
        IOSSubscriptionEntity iosEntity = subscription.getIosSubscriptionEntity();
        if (iosEntity != null) {
            String expiresDate = iosEntity.getExpiresDate();
            if (expiresDate != null) {
                return DateExtensions.toDate(expiresDate);
            }
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
