/*
 * Declares the calls the shared game code makes to its platform host: banner visibility,
 * interstitial and video ads, and eight purchase buttons.
 */
package at.development.breedingseason;

public interface IActivityRequestHandler {
    void showAds(boolean show);
    void showOrLoadInterstital();
    void showOrLoadVideo();

    void coins100isClicked();
    void coins220isClicked();
    void coins330isClicked();
    void coins450isClicked();
    void dino25isClicked();
    void dino55isClicked();
    void dino85isClicked();
    void dino120isClicked();
}
