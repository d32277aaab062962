package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

/**
 * A kinematic platform like MovingPlatformLeftRight that stands still until an ActionButton is
 * pressed. From then on it moves by velocity, which the platform stoppers reverse.
 */
public class ActionPlatform extends Enemy{
    public TextureRegion region;
    public enum State {STANDING, MOVING};
    /**
     * Static, so one press starts every ActionPlatform, and each new instance stops them all.
     */
    public static State currentState;

    public ActionPlatform (PlayScreen screen, float x, float y){
        super(screen, x, y);
        region = new TextureRegion(BreedingSeason.manager.get("images/objects/platform.png", Texture.class), 0,0,160,26);
        setBounds(getX(),getY(), 1.6f, .26f);
        currentState = State.STANDING;
    }

    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(),getY());
        bdef.type= BodyDef.BodyType.KinematicBody;
        bdef.gravityScale=0;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(.78f,.13f);
        fdef.density=0;
        // Same filter as the moving platforms: the user data lets case 1536 reverse this platform
        // at a stopper.
        fdef.filter.categoryBits=BreedingSeason.PLATFORM_BIT;
        fdef.filter.maskBits=9218;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
    }

    public static void setToBounce() {
        currentState = State.MOVING;
    }

    @Override
    public void update(float dt) {
        setRegion(region);
        // A kinematic body keeps its zero start velocity until the button is pressed.
        if (currentState == State.MOVING) {
            b2body.setLinearVelocity(velocity);
        }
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
