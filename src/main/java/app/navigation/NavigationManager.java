package app.navigation;

import androidx.lifecycle.LiveData;

import app.model.User;
import app.navigation.service.EvaluationService;
import app.navigation.service.HeadbandService;
import app.navigation.service.NavigationCallback2;
import app.navigation.service.NavigationHandler;
import app.navigation.service.NavigationService;

import java.util.HashMap;

/**
 * Process-wide singleton. Routes are kept in one HashMap keyed by NavigationService.routeId.
 */
public enum NavigationManager {
    INSTANCE;

    public final HashMap<String, NavigationService> services = new HashMap<>();
    public HeadbandService headbandService;
    public EvaluationService evaluationService;
    public NavigationHandler navigationHandler;
    public NavigationCallback2 navigationCallback;
    /**
     * The signed-in user, which the user module sets; it stays null without one.
     */
    public LiveData<User> userFlow;
    /**
     * Teacher (PCBA) mode; the student app never sets it.
     */
    public boolean isPcbaMode;

    public final LiveData<User> getUserFlow() {
        return userFlow;
    }

    public final void start() {
    }

    public final void stop() {
    }

    public final void release() {
    }

    public final void reset() {
    }

    /**
     * The user module's start-up, the reward notice and the headband simulation belong to modules
     * the student app does not have, so they do nothing.
     */
    public final void init() {
    }

    public final void onRewardReceived() {
    }

    public final void startSimulation() {
    }

    /**
     * The focus ball's click in teacher mode. The student app has no teacher module, so there is
     * nothing to do.
     */
    public final void handleFocusBall() {
    }

    /**
     * A routeId that is already registered throws instead of replacing, so each route maps to
     * exactly one service.
     */
    public final void register(NavigationService navigationService) {
        if (this.services.containsKey(navigationService.routeId)) {
            throw new IllegalArgumentException("Duplicated navigation service.");
        }
        services.put(navigationService.routeId, navigationService);
    }

    /**
     * Returns null when nothing was registered under id.
     */
    public final NavigationService findService(String id) {
        return services.get(id);
    }
}
