/*
 * Refreshes the home screen by fetching the latest route comments and then the latest videos, one
 * after the other. update starts the chain. Every callback of the comments request hides the
 * refresh indicator and then starts the videos request, so a failed comments fetch still loads
 * videos. Only a web-service error on the videos request refreshes the view and starts a
 * WebService sync.
 */
package com.galralio.ui.home_fragment;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.RouteCommentsResponse;
import com.galralio.webservice2.response.VideosResponse;

public class HomePresenter
	extends BasePresenter<HomeFragment>
	implements HomeMVP.Presenter
{
// =================================================================================================

	public HomePresenter(HomeFragment view)
	{
		// The base presenter keeps the fragment, and the callbacks below reach it through the
		// inherited view field.
		super(view);
	}

// =================================================================================================

	protected void update()
	{
		getLatestRouteComments();
	}

// =================================================================================================

	protected void getLatestRouteComments()
	{
		// Every comments callback turns the indicator off and getLatestVideos turns it straight
		// back on, so it stays visible across both requests.
		view.showRefreshing(true);
		WebService.getLatestRouteComments(new WebServiceResultCallback<RouteCommentsResponse>()
		{
			@Override
			public void onSuccess(RouteCommentsResponse response)
			{
				view.showRefreshing(false);
				getLatestVideos();
			}

			@Override
			public void onWebServiceError(WebServiceError error)
			{
				view.showRefreshing(false);
				getLatestVideos();
			}

			@Override
			public void onHTTPError(int code)
			{
				view.showRefreshing(false);
				getLatestVideos();
			}

			@Override
			public void showAlertDialog(String title)
			{
				view.showRefreshing(false);
				getLatestVideos();
			}

			@Override
			public void oauthFailed()
			{
				view.showRefreshing(false);
				getLatestVideos();
			}
		});
	}

// =================================================================================================

	protected void getLatestVideos()
	{
		view.showRefreshing(true);
		WebService.getLatestVideos(new WebServiceResultCallback<VideosResponse>()
		{
			@Override
			public void onSuccess(VideosResponse response)
			{
				view.showRefreshing(false);
			}

			@Override
			public void onWebServiceError(WebServiceError error)
			{
				// The view is refreshed before the indicator is hidden, and startSync runs
				// afterwards.
				view.refreshView();
				view.showRefreshing(false);

				WebService.startSync();
			}

			@Override
			public void onHTTPError(int code)
			{
				view.showRefreshing(false);
			}

			@Override
			public void showAlertDialog(String title)
			{
				view.showRefreshing(false);
			}

			@Override
			public void oauthFailed()
			{
				view.showRefreshing(false);
			}
		});
	}

// =================================================================================================

}
