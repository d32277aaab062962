package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

/**
 * Floor button. When the hero's foot touches it, setToBounce() shows it pressed and the contact
 * listener starts the ActionPlatforms with it.
 */
public class ActionButton extends Enemy {

    public enum State {PRESSED, STANDING};
    /**
     * Static, so every ActionButton shares one state: one press shows all of them pressed, and
     * each new instance resets them all to STANDING.
     */
    public static State currentState;
    public TextureRegion pressed, normal;

    public ActionButton(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        normal = new TextureRegion(BreedingSeason.manager.get("images/objects/actionButton/button1.png", Texture.class), 0, 0, 64, 32);
        pressed = new TextureRegion(BreedingSeason.manager.get("images/objects/actionButton/button2.png", Texture.class), 0, 0, 64, 32);
        setBounds(getX(), getY(), 0.64f, 0.32f);
        currentState = State.STANDING;
    }

    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        // As with GroundJelly, the strong gravity drops the button onto the ground at once.
        bdef.gravityScale = 100f;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.3f, 0.16f);
        // The solid box rests on the ground (1) and walls (128) only, so the hero walks through
        // it.
        fdef.filter.categoryBits = BreedingSeason.TRAMPOLIN_BIT;
        fdef.filter.maskBits = 129;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData("actionButton");

        // sensor for the hero: foot and "actionButton" make case -2046
        PolygonShape heroCollideShape = new PolygonShape();
        heroCollideShape.setAsBox(0.3f, 0.16f);
        fdef.filter.categoryBits = BreedingSeason.TRAMPOLIN_BIT;
        fdef.filter.maskBits = 8194;
        fdef.shape = heroCollideShape;
        fdef.isSensor = true;
        b2body.createFixture(fdef).setUserData("actionButton");
    }

    public static void setToBounce() {
        currentState = State.PRESSED;
    }

    @Override
    public void update(float dt) {
        setRegion(currentState == State.PRESSED ? pressed : normal);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
    }

    @Override
    public void hitByBullet() {
    }

    @Override
    public void getsBanged() {
    }

    @Override
    public void hitByBabyBullet() {
    }
}
