/*
 * Builds one static platform box and, on each update, swaps its fixture's collision category
 * between the platform bit and zero once the current phase has run more than 2000 ms. The
 * constructor starts it solid and stamps the time. Each swap also restarts the timer and sets the
 * texture from the new state. The box itself is never moved or removed.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.TimeUtils;

/**
 * Platform that changes every 2000 ms between solid and passable, in equal halves, unlike the
 * 3000/1000 ms blink of TemporaryPlatform.
 */
public class ChangingPlatform extends Enemy
{
    public TextureRegion solid;                 //texture while it can be stood on
    public TextureRegion transparentPlatform;   //texture for when it's transparent
    public enum State{TRANSPARANCY, NONTRANSPARANCY};
    public State currentState;
    public long timeStamp;                      //start of the current 2000 ms phase

    public ChangingPlatform(PlayScreen screen, float x, float y)
    {
        super(screen, x ,y);
        solid = new TextureRegion(BreedingSeason.manager.get("images/objects/temporaryPlatform/temporaryPlatform2.png", Texture.class), 0, 0, 160, 26);
        transparentPlatform = new TextureRegion(BreedingSeason.manager.get("images/objects/temporaryPlatform/temporaryPlatform.png", Texture.class), 0, 0, 160, 26);
        currentState = State.NONTRANSPARANCY;
        timeStamp = TimeUtils.millis();
        setBounds(getX(), getY(), 1.6f, 0.26f);
    }

    protected void defineEnemy()
    {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        // Static, so the platform never moves and only the collision filter changes.
        bdef.type = BodyDef.BodyType.StaticBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.78f, 0.13f);
        fdef.filter.categoryBits = BreedingSeason.PLATFORM_BIT;
        // 8619 = 8192 + 256 + 128 + 32 + 8 + 2 + 1, which includes the hero (2), ground (1) and
        // walls (128).
        fdef.filter.maskBits = 8619;
        fdef.shape = shape;
        b2body.createFixture(fdef);
    }

    public void update(float dt)
    {
        // The check runs once a frame and the timer restarts at the frame that switches, so each
        // phase runs a little over 2000 ms; at 60 frames per second it ends between about 2000 and
        // 2017 ms.
        if(TimeUtils.timeSinceMillis(timeStamp) > 2_000)
        {
            // The body stays; only its category changes. 0 collides with nothing, 512 is solid
            // again with the same mask as before.
            currentState = currentState == State.NONTRANSPARANCY ? State.TRANSPARANCY : State.NONTRANSPARANCY;
            Filter filter = new Filter();
            filter.categoryBits = currentState == State.NONTRANSPARANCY ? BreedingSeason.PLATFORM_BIT : BreedingSeason.NOTHING_BIT;
            filter.maskBits = 8619;
            // defineEnemy creates a single fixture, so the first in the list is the platform box.
            b2body.getFixtureList().first().setFilterData(filter);
            timeStamp = TimeUtils.millis();
        }
        setRegion(currentState == State.NONTRANSPARANCY ? solid : transparentPlatform);
        setPosition(b2body.getPosition().x - getWidth() /2, b2body.getPosition().y - getHeight()/2);
    }

    /**
     * Shots, baby shots and bangs leave the platform unchanged.
     */
    public void hitByBullet()
    {

    }

    public void hitByBabyBullet()
    {

    }

    public void getsBanged()
    {

    }
}
