package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.TimeUtils;

/**
 * A platform that holds until the hero touches it (case 2050 calls hitByBullet). It then sinks at
 * two units per second and is removed after three seconds, like the MovingTemporaryPlatforms.
 */
public class PlatformFalling extends Enemy {
    public TextureRegion region;
    public long timeStamp;
    public boolean fall;
    private boolean setToDestroy;

    public PlatformFalling(PlayScreen screen, float x, float y){
        super(screen, x, y);
        region = new TextureRegion(BreedingSeason.manager.get("images/objects/platform.png", Texture.class), 0,0,160,26);
        fall = false;
        setToDestroy = false;
        setBounds(getX(),getY(), 1.6f, .26f);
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
        // Category 2048 with the hero's 2 is case 2050, which reaches this object through the user
        // data.
        fdef.filter.categoryBits=BreedingSeason.MOVING_TEMPORARY_PLATFORM_BIT;
        fdef.filter.maskBits=8194;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
    }

    @Override
    public void update(float dt) {
        if(setToDestroy && !destroyed && TimeUtils.timeSinceMillis(timeStamp)>3000){
            world.destroyBody(b2body);
            destroyed = true;
        }else if(fall && !setToDestroy){
            // A kinematic body keeps this velocity, so it is set only once.
            b2body.setLinearVelocity(0, -2);
            setToDestroy = true;
            timeStamp = TimeUtils.millis();
        }
        if(!destroyed){
            setRegion(region);
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        }
    }

    @Override
    public void draw(Batch batch){
        if(!destroyed) {
            super.draw(batch);
        }
    }

    @Override
    public void hitByBullet() {
        // Only sets the flag; the fall starts on the next update.
        fall = true;
    }

    @Override
    public void getsBanged() {

    }

    @Override
    public void hitByBabyBullet() {

    }
}
