/*
 * LevelSelectTest drives the menus by pressing buttons found by their image path: the worlds page,
 * each world's level grid, the upgrade screen and the game-over screen. worldsPage sets
 * stageHudder to 0, starts a game, writes preferences that open every world up to level 9, and
 * presses through the privacy and play buttons. Each test starts from that page. Purchases are
 * checked twice: in the stored preferences and in the upgrade screen's static labels. Texture
 * counts are compared so that moving between these screens must leave the managed texture count
 * unchanged.
 */
package Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Scenes.Hud;
import Scenes.HudSpecial;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import menuScreens.MenuPlayScreen;

import org.junit.Test;

import testsupport.Headless;
import testsupport.RecordingHandler;

public class LevelSelectTest {
    private static final String BACK = "levelbuttons/backButton.png", HIT = "audio/sounds/hit.wav";
    /** Ammo, a life and weapon strength. */
    private static final String[] BUY = {"images/upgrade/weaponwindow.png", "images/upgrade/windowhearts.png", "images/upgrade/weaponupgrade.png"};

    private BreedingSeason game;

    /** A fresh game past the privacy prompt, every world bought and won up to level 9, on the worlds page. */
    private void worldsPage() {
        // A static field keeps its value across tests in one JVM, so it is set before each fresh
        // game.
        MenuPlayScreen.stageHudder = 0;
        game = Headless.startGame(new RecordingHandler());
        MenuPlayScreen.setrateUsPref(1);
        MenuPlayScreen.setGrasslandPref(9);
        MenuPlayScreen.setDesertPref(9);
        MenuPlayScreen.setDesertLevelOverviewPref(1);
        MenuPlayScreen.setLavaPref(9);
        MenuPlayScreen.setLavaLevelOverviewPref(1);
        MenuPlayScreen.setWinterPref(9);
        MenuPlayScreen.setWinterLevelOverviewPref(1);
        MenuPlayScreen.setRainforestPref(9);
        MenuPlayScreen.setRainLevelOverviewPref(1);
        MenuPlayScreen.setCastlePref(9);
        MenuPlayScreen.setCastleLevelOverviewPref(1);
        // The privacy prompt is accepted first, then play opens the worlds page that the tests
        // start from.
        press("images/privacyPolicy/acceptButton.png");
        press("levelbuttons/playButton.png");
    }

    private void press(String image) {
        Headless.press(game, image);
    }

    @Test
    public void eachWorldOpensItsUnlockedLevelsInTheUpgradeScreenLockedOnesOpenNothing() {
        worldsPage();
        String[] worlds = {"grassland", "desert", "lavacave", "winter", "rainforest", "castle"};
        // Castle's level buttons use the lavacave images, so its ninth button is looked up in that
        // folder.
        String[] numbers = {"grassland", "desert", "lavacave", "winter", "rainforest", "lavacave"};
        int textures = Texture.getNumManagedTextures();
        for (int w = 0; w < worlds.length; w++) {
            press("levelbuttons/" + worlds[w] + "Button.png");
            Class<?> world = game.getScreen().getClass();
            // The world screen's stage is the input processor; its first root child is the level
            // table, and every cell there must hold exactly one button.
            Table table = (Table) ((Stage) Gdx.input.getInputProcessor()).getRoot().getChild(0);
            assertEquals(worlds[w] + ": one button per cell", table.getCells().size, table.getChildren().size);
            // With progress 9, level 10 shows the disabled image, so pressing it must keep the
            // same screen class.
            press("levelbuttons/disabledLevelButton.png"); // level 10
            assertEquals(world, game.getScreen().getClass());
            press(BACK);
            assertTrue(game.getScreen() instanceof MenuPlayScreen);

            press("levelbuttons/" + worlds[w] + "Button.png");
            press("levelbuttons/" + numbers[w] + "/9.png");
            assertTrue(game.getScreen() instanceof UpgradeScreen);
            // Level numbers run on across worlds: world index w and button 9 give w*10+9, so the
            // desert (w=1) gives 19.
            assertEquals(w * 10 + 9, MenuPlayScreen.levelSelect);
            press(BACK);
            assertTrue(game.getScreen() instanceof MenuPlayScreen);
            // Checked after each world, so a texture kept by one world's screens fails at that
            // world.
            assertEquals("world and upgrade screens keep no textures of their own", textures, Texture.getNumManagedTextures());
        }
    }

    @Test
    public void upgradeScreenSellsAmmoALifeAndWeaponStrengthAtItsPricesTooFewPlaysTheHitSoundPlayOpensTheLevel() {
        worldsPage();
        // The first round of purchases spends everything: coins go from 10 to 0 and banged dinos
        // from 15 to 0, while lives, ammo and strength rise to 4, 30 and 2.
        MenuPlayScreen.setCoinsTotalPref(10);
        MenuPlayScreen.setBangedDinoTotalPref(15);
        press("levelbuttons/grasslandButton.png");
        press("levelbuttons/grassland/1.png");

        for (String buy : BUY) press(buy);
        assertEquals(List.of(0, 4, 30, 0, 2), stored());
        // The fifth label is the weapon's next price, so it reads 18 while the stored strength
        // reads 2.
        assertEquals(List.of("0", "4", "30", "0", "18"), shown());

        Headless.soundsPlayed.clear();
        // With nothing left to pay with, each of the three presses only plays the hit sound, and
        // neither the stored values nor the labels change.
        for (String buy : BUY) press(buy);
        assertEquals(List.of(HIT, HIT, HIT), Headless.soundsPlayed);
        assertEquals(List.of(0, 4, 30, 0, 2), stored());
        assertEquals(List.of("0", "4", "30", "0", "18"), shown());

        press("images/upgrade/playButton.png");
        assertTrue(game.getScreen() instanceof PlayScreen);
        // levelSelect still holds the level picked on the grassland page.
        assertEquals(1, MenuPlayScreen.levelSelect);
    }

    @Test
    public void gameOverScreenAndHudsKeepNoTexturesOfTheirOwn() {
        worldsPage();
        press("levelbuttons/grasslandButton.png"); // the menu is left and released
        int textures = Texture.getNumManagedTextures();
        // This Hud is never disposed; the final count must match the baseline anyway.
        new Hud(BreedingSeason.batch);
        new HudSpecial(BreedingSeason.batch).dispose();
        game.setScreen(new GameOverScreen(game));
        // Going back to the menu and on into grassland again ends on the same kind of screen the
        // baseline was taken on.
        press("levelbuttons/menu.png");
        press("levelbuttons/grasslandButton.png");
        assertEquals(textures, Texture.getNumManagedTextures());
    }

    /** Coins, lives, ammo, banged dinos and weapon strength as stored. */
    private static List<Integer> stored() {
        return List.of(MenuPlayScreen.getCoinsTotalPref(), MenuPlayScreen.getLivesTotalPref(), MenuPlayScreen.getAmmuTotalPref(),
                MenuPlayScreen.getBangedDinoTotalPref(), MenuPlayScreen.getStrengthWeaponPref());
    }

    /** Coins, lives, ammo and banged dinos as the upgrade screen shows them, and the weapon's price. */
    private static List<String> shown() {
        // Reads static fields, so the values come from the upgrade screen built most recently.
        return Stream.of(UpgradeScreen.coinsLabel, UpgradeScreen.livesLabel, UpgradeScreen.ammoLabel, UpgradeScreen.bangedDinoLabel,
                UpgradeScreen.upgradeWeapon).map(label -> label.getText().toString()).collect(Collectors.toList());
    }
}
