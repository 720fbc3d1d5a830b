/*
 * Serves three unrelated click handlers through one class. The constructor that is used fixes an
 * action code and stores an owner and a target as plain objects, and onClick casts them back
 * according to that code. Code 0 hands a preview plan to its adapter's plan callback, code 1
 * validates the help-center form and sends it, and code 2 hands an item id to its adapter's item
 * callback. The casts hold because each constructor pairs its code with matching owner and target
 * types.
 */
package app.chooseplan;

import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.miveza.briveto.R;
import com.miveza.briveto.app.help_center.HelpCenterFragment;
import com.miveza.briveto.app.help_center.HelpCenterViewModel;
import com.miveza.briveto.data.models.local.MyBriveToObject;
import com.miveza.briveto.data.models.local.PreivewPlanObject;
import com.miveza.briveto.data.models.remote.request.HelpCenterRequest;

import app.databinding.FragmentHelpCenterBinding;
import app.briveto.observers.BriveToAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiActionClickListener implements View.OnClickListener {
    
    /**
     * Set only by the constructors: 0 for plan preview, 1 for help center and 2 for item lists.
     */
    public final int action;

    public final Object owner;

    public final Object target;

    public MultiActionClickListener(PreviewPlanAdapter adapter, PreivewPlanObject planDataObject) {
        this.action = 0;
        this.owner = adapter;
        this.target = planDataObject;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                previewPlanClick((PreviewPlanAdapter) this.owner, (PreivewPlanObject) this.target);
                return;
            case 1:
                emailCheckClick((FragmentHelpCenterBinding) this.owner, (HelpCenterFragment) this.target);
                return;
            // Only code 2 reaches this branch, because no constructor sets any other value.
            default:
                briveToClick((BriveToAdapter) this.owner, (MyBriveToObject) this.target);
        }
    }

    public MultiActionClickListener(FragmentHelpCenterBinding binding, HelpCenterFragment fragment) {
        this.action = 1;
        this.owner = binding;
        this.target = fragment;
    }

    public MultiActionClickListener(BriveToAdapter briveToAdapter, MyBriveToObject myBriveToObject) {
        this.action = 2;
        this.owner = briveToAdapter;
        this.target = myBriveToObject;
    }

    private static void previewPlanClick(PreviewPlanAdapter previewPlanAdapter, PreivewPlanObject planDataObject) {
        Intrinsics.checkNotNullParameter(previewPlanAdapter, "this$0");
        Intrinsics.checkNotNullParameter(planDataObject, "$plan");
        previewPlanAdapter.getOnPlanClick().invoke(planDataObject);
    }

    private static void emailCheckClick(FragmentHelpCenterBinding binding, HelpCenterFragment helpCenterFragment) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(helpCenterFragment, "this$0");

        String problem = binding.problemInput.getText().toString();
        // Only when both fields are empty is the empty-field message shown; a filled problem with an
        // empty email falls through to the email check.
        boolean problemEmpty = problem == null || problem.length() == 0;
        if (problemEmpty) {
            CharSequence editable = binding.emailInput.getText();
            boolean emailFlag = editable == null || editable.length() == 0;
            if (emailFlag) {
                Toast.makeText(helpCenterFragment.requireContext(), R.string.Field_should_not_be_empty, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Reached when the problem or the email is non-empty. An empty email still fails the
        // pattern here, so a filled problem with no email shows the invalid-email message.
        Editable email = binding.emailInput.getText();
        Intrinsics.checkNotNullExpressionValue(email, "tvEmail.text");
        CharSequence trim = StringsKt.trim(email);
        boolean matched = Patterns.EMAIL_ADDRESS.matcher(trim).matches();
        if (!matched) {
            Toast.makeText(helpCenterFragment.requireContext(), R.string.Please_Enter_A_Valid_Email, Toast.LENGTH_SHORT).show();
        } else {
            // The problem text is sent untrimmed and can be empty when only the email was filled.
            String message = binding.problemInput.getText().toString();
            Editable emailText = binding.emailInput.getText();
            Intrinsics.checkNotNullExpressionValue(emailText, "tvEmail.text");
            String trimmedEmail = StringsKt.trim(emailText).toString();
            // The request is kept on the fragment as well as sent, with an empty string as its
            // third value.
            HelpCenterRequest request = helpCenterFragment.helpCenterRequest = new HelpCenterRequest(message, trimmedEmail, "");
            // The loading view is shown before the send; nothing in this listener hides it again.
            helpCenterFragment.showLoadingView();
            helpCenterFragment.getViewModel().sendHelpCenterProblem(request);
        }
    }

    private static void briveToClick(BriveToAdapter briveToAdapter, MyBriveToObject myBriveToObject) {
        Intrinsics.checkNotNullParameter(briveToAdapter, "this$0");
        Intrinsics.checkNotNullParameter(myBriveToObject, "$item");
        // Only the item's id is passed to the callback, not the item itself.
        briveToAdapter.getOnItemClickListener().invoke(myBriveToObject.getItemId());
    }
}
