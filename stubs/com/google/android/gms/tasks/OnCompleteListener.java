// Stand-in for the Play services OnCompleteListener: called with the task once it completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
