package list;

import androidx.lifecycle.ViewModel;

/** The view model the list layout's binding holds; the binding reads none of its members. */
public class ListViewModel extends ViewModel {
}
