/*
 * Lets a test check what the game asked of the platform. Each request method appends its own fixed
 * tag to requests, while showAds only overwrites adsShown.
 */
package testsupport;

import at.development.breedingseason.IActivityRequestHandler;

import java.util.ArrayList;
import java.util.List;

/** The platform as the tests see it: every request is written down, no ad shown, nothing paid. */
public class RecordingHandler implements IActivityRequestHandler {
    /**
     * Tags in call order with repeats kept, so pressing one purchase twice leaves two equal
     * entries.
     */
    public final List<String> requests = new ArrayList<>();
    /**
     * Boxed so it stays null until the game first calls showAds, which tells "never asked" apart
     * from false.
     */
    public Boolean adsShown;

    @Override public void showAds(boolean show) { adsShown = show; }
    @Override public void showOrLoadInterstital() { requests.add("interstitial"); }
    @Override public void showOrLoadVideo() { requests.add("video"); }
    @Override public void coins100isClicked() { requests.add("coins100"); }
    @Override public void coins220isClicked() { requests.add("coins220"); }
    @Override public void coins330isClicked() { requests.add("coins330"); }
    @Override public void coins450isClicked() { requests.add("coins450"); }
    @Override public void dino25isClicked() { requests.add("dino25"); }
    @Override public void dino55isClicked() { requests.add("dino55"); }
    @Override public void dino85isClicked() { requests.add("dino85"); }
    @Override public void dino120isClicked() { requests.add("dino120"); }
}
