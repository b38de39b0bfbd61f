// Stand-in for the Play services OnFailureListener: called with the failure of a task that failed.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
