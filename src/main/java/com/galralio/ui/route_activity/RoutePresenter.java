/*
 * Forwards actions on a route screen to WebService and reports the progress back to the
 * RouteActivity view: adding and removing wished and climbed routes, fetching comments and videos,
 * and posting a comment. Each request method turns the view's refreshing indicator on before the
 * asynchronous call. Each of the five callback paths turns it off again, so the indicator ends
 * hidden whatever outcome the service reports. A successful list change asks the view to
 * refreshView, and posting a comment also tells the view whether it succeeded. The view comes from
 * BasePresenter through the constructor.
 */
package com.galralio.ui.route_activity;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.model2.ClimbedRoute;
import com.galralio.model2.Route;
import com.galralio.model2.WishedRoute;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.ClimbedRouteResponse;
import com.galralio.webservice2.response.RouteCommentResponse;
import com.galralio.webservice2.response.RouteCommentsResponse;
import com.galralio.webservice2.response.VideosResponse;
import com.galralio.webservice2.response.WishedRouteResponse;

public class RoutePresenter extends BasePresenter<RouteActivity> implements RouteMVP.Presenter {
    public RoutePresenter(RouteActivity view) {
        super(view);
    }

    /**
     * Only hides the refreshing indicator and starts no request, so it can be called at any time
     * to clear a spinner left showing.
     */
    protected void update() {
        view.showRefreshing(false);
    }

    /**
     * Adds the route to the wish list, passing the plain Route; removal instead needs the
     * WishedRoute record that the service returned.
     */
    public void addWishedRoute(final Route route) {
        view.showRefreshing(true);
        WebService.addWishedRoute(route, new WebServiceResultCallback<WishedRouteResponse>() {
            @Override
            public void onSuccess(WishedRouteResponse response) {
                // On success the view reloads first and only then hides the indicator, so the
                // spinner stays up until the reload has been requested.
                view.refreshView();

                view.showRefreshing(false);
            }

            // None of the failure paths passes the error, code or message on to the view, so a
            // failed add only ends the spinner and the screen does not change.
            @Override
            public void onWebServiceError(WebServiceError error) {
                view.showRefreshing(false);
            }

            @Override
            public void onHTTPError(int code) {
                view.showRefreshing(false);
            }

            @Override
            public void showAlertDialog(String message) {
                view.showRefreshing(false);
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
            }
        });
    }

    /**
     * Mirrors addWishedRoute, but it identifies the entry by its WishedRoute record rather than by
     * the Route.
     */
    public void removeWishedRoute(final WishedRoute wishedRoute) {
        view.showRefreshing(true);
        WebService.removeWishedRoute(wishedRoute, new WebServiceResultCallback<WishedRouteResponse>() {
            @Override
            public void onSuccess(WishedRouteResponse response) {
                view.refreshView();

                view.showRefreshing(false);
            }

            @Override
            public void onWebServiceError(WebServiceError error) {
                view.showRefreshing(false);
            }

            @Override
            public void onHTTPError(int code) {
                view.showRefreshing(false);
            }

            @Override
            public void showAlertDialog(String message) {
                view.showRefreshing(false);
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
            }
        });
    }

    /**
     * Same pattern as addWishedRoute, for the climbed list; success triggers refreshView and every
     * failure only hides the indicator.
     */
    public void addClimbedRoute(final Route route) {
        view.showRefreshing(true);
        WebService.addClimbedRoute(route, new WebServiceResultCallback<ClimbedRouteResponse>() {
            @Override
            public void onSuccess(ClimbedRouteResponse response) {
                view.refreshView();

                view.showRefreshing(false);
            }

            @Override
            public void onWebServiceError(WebServiceError error) {
                view.showRefreshing(false);
            }

            @Override
            public void onHTTPError(int code) {
                view.showRefreshing(false);
            }

            @Override
            public void showAlertDialog(String message) {
                view.showRefreshing(false);
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
            }
        });
    }

    /**
     * Takes the ClimbedRoute record, not the Route, in the same way as removeWishedRoute.
     */
    public void removeClimbedRoute(ClimbedRoute climbedRoute) {
        view.showRefreshing(true);
        WebService.removeClimbedRoute(climbedRoute, new WebServiceResultCallback<ClimbedRouteResponse>() {
            @Override
            public void onSuccess(ClimbedRouteResponse response) {
                view.refreshView();

                view.showRefreshing(false);
            }

            @Override
            public void onWebServiceError(WebServiceError error) {
                view.showRefreshing(false);
            }

            @Override
            public void onHTTPError(int code) {
                view.showRefreshing(false);
            }

            @Override
            public void showAlertDialog(String message) {
                view.showRefreshing(false);
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
            }
        });
    }

    /**
     * Success and every failure end the same way here, by hiding the indicator; the presenter
     * hands nothing from the response to the view.
     */
    public void getRouteComments(Route route) {
        view.showRefreshing(true);
        WebService.getRouteComments(route, 0, new WebServiceResultCallback<RouteCommentsResponse>() {
            @Override
            public void onSuccess(RouteCommentsResponse response) {
                view.showRefreshing(false);
            }

            @Override
            public void onWebServiceError(WebServiceError error) {
                view.showRefreshing(false);
            }

            @Override
            public void onHTTPError(int code) {
                view.showRefreshing(false);
            }

            @Override
            public void showAlertDialog(String message) {
                view.showRefreshing(false);
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
            }
        });
    }

    /**
     * Same flow as getRouteComments, for the route's videos: the indicator is hidden on every
     * outcome and nothing else is passed to the view.
     */
    public void getVideos(Route route) {
        view.showRefreshing(true);
        WebService.getVideos(route, 0, new WebServiceResultCallback<VideosResponse>() {
            @Override
            public void onSuccess(VideosResponse response) {
                view.showRefreshing(false);
            }

            @Override
            public void onWebServiceError(WebServiceError error) {
                view.showRefreshing(false);
            }

            @Override
            public void onHTTPError(int code) {
                view.showRefreshing(false);
            }

            @Override
            public void showAlertDialog(String message) {
                view.showRefreshing(false);
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
            }
        });
    }

    /**
     * Unlike the other requests, this one tells the view the outcome, so the screen can, for
     * example, clear or keep the typed comment.
     */
    public void postRouteComment(Route route, String comment) {
        view.showRefreshing(true);
        WebService.postRouteComment(route, comment, new WebServiceResultCallback<RouteCommentResponse>() {
            @Override
            public void onSuccess(RouteCommentResponse response) {
                // The result is reported before the spinner is hidden, and the same order is used
                // on the error paths below.
                view.commentSentSuccess();
                view.showRefreshing(false);
            }

            @Override
            public void onWebServiceError(WebServiceError error) {
                view.commentSentError();
                view.showRefreshing(false);
            }

            @Override
            public void onHTTPError(int code) {
                view.commentSentError();
                view.showRefreshing(false);
            }

            @Override
            public void showAlertDialog(String message) {
                view.commentSentError();
                view.showRefreshing(false);
            }

            // An authentication failure is handled apart from the rest: it calls showOauthFailed
            // instead of commentSentError, and it hides the indicator first.
            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
                view.showOauthFailed();
            }
        });
    }
}
