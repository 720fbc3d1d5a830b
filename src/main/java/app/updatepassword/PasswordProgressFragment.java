package app.updatepassword;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.auth.BindingBottomSheetFragment;
import app.databinding.ProgressBaseBinding;
import app.dispatch.MultiCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bottom sheet that runs the "changing password" bar from 0 to 100, then closes and calls
 * onFinished. The runnable ticks the bar and the bar's listener posts the next tick every 20 ms.
 */
public final class PasswordProgressFragment extends BindingBottomSheetFragment<ProgressBaseBinding> {

    public final Function0<Unit> onFinished;
    /**
     * Main looper, so ticks run on the UI thread and may touch the bar's views.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable progressRunnable;

    public PasswordProgressFragment(Function0<Unit> onFinished) {
        super(ProgressBaseBinding::inflate);
        this.onFinished = onFinished;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressRunnable = new ProgressDismissRunnable(this, 0);
        binding.progressBar.setOnProgressChangedListener(new MultiCallback(this));
        handler.post(progressRunnable);
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending tick, including any the listener posted, so none runs
        // on a destroyed view.
        handler.removeCallbacksAndMessages(null);
        // Dropped with the view; onViewCreated builds a new one if the view is recreated.
        progressRunnable = null;
        super.onDestroyView();
    }
}
