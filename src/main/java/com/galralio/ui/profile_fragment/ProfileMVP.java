package com.galralio.ui.profile_fragment;

import com.dalbedex.mvp.MVP;

/**
 * Marker contracts; each role adds nothing to its base MVP type.
 */
public interface ProfileMVP {

	interface Model extends MVP.Model {
	}

	interface Presenter extends MVP.Presenter {
	}

	interface View extends MVP.View {

	}
}
