/*
 * Presenter bound to SearchFragment; the fragment calls update() on every resume, and update() has
 * an empty body.
 */
package com.galralio.ui.search_fragment;

import com.dalbedex.mvp.BasePresenter;

public class SearchPresenter extends BasePresenter<SearchFragment> implements SearchMVP.Presenter {

    public SearchPresenter(SearchFragment fragment) {
        super(fragment);
    }

    protected void update() {

    }
}
