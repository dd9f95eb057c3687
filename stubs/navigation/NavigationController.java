package navigation;

import android.os.Bundle;

import androidx.navigation.NavController;

/** Jetpack Navigation's NavController under the shrunk build's name. */
public final class NavigationController {
    public final NavController controller;

    public NavigationController(NavController controller) {
        this.controller = controller;
    }

    public void navigate(int actionId, Bundle args) {
        controller.navigate(actionId, args);
    }
}
