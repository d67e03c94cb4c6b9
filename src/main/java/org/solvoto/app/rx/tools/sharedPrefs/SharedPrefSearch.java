/*
 * Keeps a short most-recent-first history of searches in a private SharedPreferences file, stored
 * as one JSON string under a single key. updateSearchPref reads the whole list through
 * getOpportunitySearchPref, moves or inserts the new search at the front, caps the list at five
 * entries and writes everything back through saveSearchPref. Every method goes through the lazily
 * created static SharedPreferences handle, so the Context passed on the first call decides which
 * instance is cached.
 */
package org.solvoto.app.rx.tools.sharedPrefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.tools.ListUtil;

public class SharedPrefSearch {

    private static final String SEARCH_SHARED_PREFS = "org.solvoto.search.preferences";
    private static final String KEY_OPPORTUNITY = "search.opportunity.prefs";

    /**
     * Cached on first use and shared by every later call, whatever Context those calls pass.
     */
    private static SharedPreferences sharedPreferences;

    private static SharedPreferences getSharedPreferences(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(SEARCH_SHARED_PREFS, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    /**
     * Replaces the whole stored list with the serialized one; apply() writes asynchronously, but
     * later reads in the same process already see the new value.
     */
    public static void saveSearchPref(Context context, PrefSearchModels prefSearchModels) {
        Gson gson = new Gson();
        String json = gson.toJson(prefSearchModels);
        getSharedPreferences(context)
                .edit()
                .putString(KEY_OPPORTUNITY, json)
                .apply();
    }
	
	/**
	 * Matches an existing entry when the queries are equal ignoring case and both localities are
	 * blank, or both are non-blank and equal ignoring case. The matched entry is removed and the
	 * new object is put at index 0, so the newer location object replaces the old one. For
	 * example, [Paris/none, Rome/none] plus rome/none becomes [rome/none, Paris/none].
	 */
	public static void updateSearchPref(Context context, PrefSearchModel prefSearch) {
		PrefSearchModels opportunitySearchPref = getOpportunitySearchPref(context);
		// If list is null
		if (opportunitySearchPref == null) {
			opportunitySearchPref = new PrefSearchModels();
			opportunitySearchPref.getPrefSearchModels().add(prefSearch);
			saveSearchPref(context, opportunitySearchPref);
		} else {
			int index = ListUtil.findFirstPosition(opportunitySearchPref.getPrefSearchModels(), item -> {
				if (item.getPrefSearch().first.equalsIgnoreCase(prefSearch.getPrefSearch().first)) {
					
					GwLocation gwLocation = prefSearch.getPrefSearch().second;
					GwLocation prefGwLocation = item.getPrefSearch().second;
					
					// A null location counts the same as one with an empty locality display.
					boolean emptyLocality1 = gwLocation != null ? TextUtils.isEmpty(gwLocation.getLocalityDisplay()) : true;
					boolean emptyLocality2 = prefGwLocation != null ? TextUtils.isEmpty(prefGwLocation.getLocalityDisplay()) : true;
					
					if (emptyLocality1 && emptyLocality2) {
						return true;
					} else if (!emptyLocality1 && emptyLocality2 || emptyLocality1 && !emptyLocality2) {
						return false;
					} else {
						// Reached only when both localities are non-empty, so neither location is
						// null here.
						return gwLocation.getLocalityDisplay().equalsIgnoreCase(prefGwLocation.getLocalityDisplay());
					}
					
				} else {
					return false;
				}
			});
			
			if (index < 0) { //not found
				// The list is capped at five entries. For example, [a,b,c,d,e] plus a new f drops
				// e and gives [f,a,b,c,d]. The check is for exactly five, so a longer stored list
				// is not trimmed.
				if (opportunitySearchPref.getPrefSearchModels().size() == 5) {
					opportunitySearchPref.getPrefSearchModels().remove(4);
					opportunitySearchPref.getPrefSearchModels().add(0, prefSearch);
				} else {
					opportunitySearchPref.getPrefSearchModels().add(0, prefSearch);
				}
			} else { //already exists
				opportunitySearchPref.getPrefSearchModels().remove(index);
				opportunitySearchPref.getPrefSearchModels().add(0, prefSearch);
			}
			saveSearchPref(context, opportunitySearchPref);
		}
	}

    /**
     * Returns a fresh empty model when no JSON has been stored yet.
     */
    public static PrefSearchModels getOpportunitySearchPref(Context context) {
        PrefSearchModels lastOpportunitySearchPrefs = new PrefSearchModels();
        String json = getSharedPreferences(context).getString(KEY_OPPORTUNITY, null);
        if (json != null) {
            Gson gson = new Gson();
            lastOpportunitySearchPrefs = gson.fromJson(json, PrefSearchModels.class);
        }
        return lastOpportunitySearchPrefs;
    }
	
	/**
	 * Clears every key in this preferences file, not only the search history.
	 */
	public static void clear(Context context) {
		getSharedPreferences(context).edit().clear().apply();
	}
	
}
