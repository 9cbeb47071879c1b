/*
 * Holds the fully qualified C2D_MESSAGE permission name as a string constant.
 */
package walls.car.sport.alexacea.com.sportscarwallpapers;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "walls.car.sport.alexacea.com.sportscarwallpapers.permission.C2D_MESSAGE";
    }
}
