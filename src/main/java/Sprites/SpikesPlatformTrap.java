/*
 * A platform drawn with a 100 by 94 ground jelly region at 1 by 0.94 units and kept centred on a
 * dynamic body under normal gravity. The body carries two flat fixtures in the TRAMPOLIN_BIT
 * category, both tagged with the string "SpikesPlatformTrap". One fixture is solid and the other
 * is a sensor with a different mask. update only keeps the region and position in step with the
 * body.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

public class SpikesPlatformTrap extends Enemy {
    public TextureRegion normal;

    public SpikesPlatformTrap(PlayScreen screen, float x, float y) {
        super(screen, x, y);

        normal = new TextureRegion(BreedingSeason.manager.get("images/objects/jelly/groundJelly/groundJelly3.png", Texture.class), 0, 0, 100, 94);

        setBounds(getX(), getY(), 1, 0.94f);

    }

    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        // No gravityScale is set, so the default of 1 applies, unlike SpikedBox and the shooters.
        b2body = world.createBody(bdef);


        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // A half-height of 0 makes a flat strip one unit wide.
        shape.setAsBox(0.5f, 0f);
        fdef.filter.categoryBits = BreedingSeason.TRAMPOLIN_BIT;
        fdef.filter.maskBits = (0x0001 | 0x0080);


        fdef.shape = shape;
        // The user data is a string rather than this object, so contact code can match on the text
        // but cannot reach the instance through it.
        b2body.createFixture(fdef).setUserData("SpikesPlatformTrap");

        // Create Sensor for HERO
        PolygonShape heroCollideShape = new PolygonShape();
        heroCollideShape.setAsBox(0.5f, 0f);
        fdef.filter.categoryBits = BreedingSeason.TRAMPOLIN_BIT;
        // The same FixtureDef is reused, so its category and other fields carry over and only the
        // mask, shape and sensor flag change.
        fdef.filter.maskBits = (0x2000 | 0x0002);

        fdef.shape = heroCollideShape;
        // As a sensor, this fixture reports contacts without producing a collision response.
        fdef.isSensor = true;
        b2body.createFixture(fdef).setUserData("SpikesPlatformTrap");



    }

    public void update(float dt) {
        setRegion(normal);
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
