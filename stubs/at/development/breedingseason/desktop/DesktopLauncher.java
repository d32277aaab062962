// Desktop stand-in for the phone: opens the game in a 640 x 480 window with libGDX's lwjgl3
// backend. Its request handler stands in for the phone's ads and billing: it shows no ads and
// answers every purchase unpaid, so nothing is granted.
package at.development.breedingseason.desktop;

import at.development.breedingseason.BreedingSeason;
import at.development.breedingseason.IActivityRequestHandler;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher implements IActivityRequestHandler {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("BreedingSeason");
        config.setWindowedMode(BreedingSeason.V_WIDTH, BreedingSeason.V_HEIGHT);
        // the screens step their physics by 1/60 s each frame, as the phone's 60 frames do
        config.setForegroundFPS(60);
        new Lwjgl3Application(new BreedingSeason(new DesktopLauncher()), config);
    }

    @Override
    public void showAds(boolean show) {
    }

    @Override
    public void showOrLoadInterstital() {
    }

    @Override
    public void showOrLoadVideo() {
    }

    private void unpaid(String sku) {
        System.out.println("Purchase " + sku + ": no billing on the desktop, nothing granted.");
    }

    @Override
    public void coins100isClicked() {
        unpaid("purchase100coins");
    }

    @Override
    public void coins220isClicked() {
        unpaid("purchase220coins");
    }

    @Override
    public void coins330isClicked() {
        unpaid("purchase330coins");
    }

    @Override
    public void coins450isClicked() {
        unpaid("purchase450coins");
    }

    @Override
    public void dino25isClicked() {
        unpaid("purchase25dinos");
    }

    @Override
    public void dino55isClicked() {
        unpaid("purchase55dinos");
    }

    @Override
    public void dino85isClicked() {
        unpaid("purchase85dinos");
    }

    @Override
    public void dino120isClicked() {
        unpaid("purchase120dinos");
    }
}
