/*
 * Connects the route comments screen to the web service: update fetches the comments and, on
 * success, asks the activity to redraw its list, while deleteRouteComment sends a delete request
 * and reports failures as toasts. The view used in the callbacks is inherited from BasePresenter.
 */
package com.galralio.ui.my_route_comments_activity;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.model2.RouteComment;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.RouteCommentResponse;
import com.galralio.webservice2.response.RouteCommentsResponse;

public class MyRouteCommentsPresenter extends BasePresenter<MyRouteCommentsActivity> implements MyRouteCommentsMVP.Presenter
{
    public MyRouteCommentsPresenter(MyRouteCommentsActivity view) {
        super(view);
    }

    /**
     * Every failure callback is empty, so a failed fetch leaves the list as refreshView last drew
     * it.
     */
    protected void update()
    {
        WebService.getMyRouteComments(new WebServiceResultCallback<RouteCommentsResponse>() {
            @Override
            public void onSuccess(RouteCommentsResponse data) {
                // The response itself is not read; refreshView reloads from
                // RouteComment.getMyRouteComments instead.
                view.refreshView();
            }

            @Override
            public void showAlertDialog(String message) {

            }

            @Override
            public void onHTTPError(int responseCode) {

            }

            @Override
            public void oauthFailed() {

            }

            @Override
            public void onWebServiceError(WebServiceError error) {

            }
        });
    }

    protected void deleteRouteComment(RouteComment routeComment) {

        // HTTP, OAuth and other web-service failures all show the same fixed message, while
        // showAlertDialog passes the service's own message through to a toast.
        WebService.deleteRouteComment(routeComment, new WebServiceResultCallback<RouteCommentResponse>() {
            @Override
            public void onSuccess(RouteCommentResponse data) {
            }

            @Override
            public void showAlertDialog(String message) {
                view.showToast(message);
            }

            @Override
            public void onHTTPError(int responseCode) {
                view.showToast("Could not delete comment");
            }

            @Override
            public void oauthFailed() {
                view.showToast("Could not delete comment");
            }

            @Override
            public void onWebServiceError(WebServiceError error) {
                view.showToast("Could not delete comment");
            }
        });
    }
}
