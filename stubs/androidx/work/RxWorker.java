// Stand-in for androidx.work.RxWorker of work-rxjava2 (not served on Maven Central): the worker's
// result is the result of the Single that createWork returns, run on the worker's background executor.
package androidx.work;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {
    private Disposable disposable;

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    public abstract Single<Result> createWork();

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            disposable = createWork()
                    .subscribeOn(Schedulers.from(getBackgroundExecutor()))
                    .subscribe(completer::set, completer::setException);
            return "RxWorker";
        });
    }

    @Override
    public void onStopped() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
