/*
 * Single-method callback that is handed a ProgressInfo when progress changes.
 */
package app.indicator2;

import progress.ProgressInfo;

public interface ProgressCallback {

    void onProgressChanged(ProgressInfo progressInfo);
}
