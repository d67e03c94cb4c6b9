/*
 * Holds one saved search as a Serializable pair of a query string and a GwLocation.
 * SharedPrefSearch stores lists of these as JSON and treats two entries as the same search when
 * their query text and locality display match.
 */
package org.solvoto.app.rx.tools.sharedPrefs;

import androidx.core.util.Pair;

import java.io.Serializable;

import org.solvoto.app.rx.model.entity.GwLocation;

public class PrefSearchModel implements Serializable {

	private Pair<String, GwLocation> prefSearch;

	public PrefSearchModel(String q, GwLocation gwLocation) {
		prefSearch = new Pair<>(q, gwLocation);
	}

	public Pair<String, GwLocation> getPrefSearch() {
		return prefSearch;
	}

	public void setPrefSearch(Pair<String, GwLocation> prefSearch) {
		this.prefSearch = prefSearch;
	}
}
