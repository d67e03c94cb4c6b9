/*
 * Wraps the list of saved searches so that Gson can write and read it as one JSON object. The
 * no-argument constructor starts with an empty ArrayList, while the other constructor keeps the
 * caller's list as given.
 */
package org.solvoto.app.rx.tools.sharedPrefs;

import java.util.ArrayList;
import java.util.List;

public class PrefSearchModels {

	private List<PrefSearchModel> prefSearchModels;

	public PrefSearchModels() {
		this.prefSearchModels = new ArrayList<>();
	}

	public PrefSearchModels(List<PrefSearchModel> prefSearchModels) {
		this.prefSearchModels = prefSearchModels;
	}

	public List<PrefSearchModel> getPrefSearchModels() {
		return prefSearchModels;
	}

	public void setPrefSearchModels(List<PrefSearchModel> prefSearchModels) {
		this.prefSearchModels = prefSearchModels;
	}
}
