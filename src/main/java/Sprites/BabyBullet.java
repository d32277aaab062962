package Sprites;

import Scenes.Hud;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

/**
 * The hero's baby shot, paid with one banged dino in Hero.babyshot(). It flies like Bullet and is
 * handled by the same contact cases with category -16384; picked up again, it gives the banged
 * dino back.
 */
public class BabyBullet extends Bullet {

    public BabyBullet(PlayScreen screen, float x, float y, boolean fireRight){
        super(screen, x, y, fireRight, "images/objects/babyBullet/", 40, 40, BreedingSeason.BABYBULLET_BIT);
    }

    @Override
    protected void giveBack(){
        Hud.addBangedDino(1);
    }
}
