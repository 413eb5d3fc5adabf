package compose;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the share compose screen: the text being composed (two-way bound) and its primary and
 * secondary actions, counted in LiveData that the screen observes to act on each click.
 */
public class ShareComposeViewModel extends ViewModel {

    private final MutableLiveData<String> text = new MutableLiveData<>("");
    private final MutableLiveData<Integer> primaryClicks = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> secondaryClicks = new MutableLiveData<>(0);

    public MutableLiveData<String> getText() {
        return text;
    }

    public LiveData<Integer> getPrimaryClicks() {
        return primaryClicks;
    }

    public LiveData<Integer> getSecondaryClicks() {
        return secondaryClicks;
    }

    public void onPrimaryClick() {
        primaryClicks.setValue(primaryClicks.getValue() + 1);
    }

    public void onSecondaryClick() {
        secondaryClicks.setValue(secondaryClicks.getValue() + 1);
    }
}
