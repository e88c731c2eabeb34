/*
 * Background task that does nothing by default; doInBackground delegates to doWork, which
 * subclasses override.
 */
package com.peldarex.launcher;

import android.os.AsyncTask;

public class EmptyTask extends AsyncTask<Void, Void, Void> {

	@Override
	protected Void doInBackground(Void... params) {
		return doWork(params);
	}

	protected Void doWork(Void... params) {
		return null;
	}

}
