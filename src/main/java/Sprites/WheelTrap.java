/*
 * Defines a trap enemy whose body carries two flat fixtures, one solid and one sensor, each tagged
 * with the user data "wheeltrap" so contact handling can recognise it. Each update only shows the
 * fixed jelly image and keeps the sprite centred on the body. All hit callbacks are empty, so
 * bullets and bangs have no effect on it.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

public class WheelTrap extends Enemy {

    public TextureRegion normal;

    public WheelTrap(PlayScreen screen, float x, float y) {
        super(screen, x, y);

        normal = new TextureRegion(BreedingSeason.manager.get("images/objects/jelly/groundJelly/groundJelly3.png", Texture.class),0,0,100,94);
        // The 100 by 94 pixel region maps to 1 by 0.94 world units, a factor of 100, so the image
        // keeps its aspect ratio.
        setBounds(getX(), getY(), 1f, 0.94f);
    }

    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(),getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 100f;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.5f, 0f);
        fdef.filter.categoryBits = BreedingSeason.TRAMPOLIN_BIT;
        fdef.filter.maskBits = 129;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData("wheeltrap");

        PolygonShape heroCollideShape = new PolygonShape();
        heroCollideShape.setAsBox(0.5f, 0f);
        fdef.filter.categoryBits = BreedingSeason.TRAMPOLIN_BIT;
        fdef.filter.maskBits = 8194;
        fdef.shape = heroCollideShape;
        // isSensor is set only after the first fixture exists, so the shared FixtureDef yields one
        // solid fixture and one sensor that reports contacts without pushing bodies.
        fdef.isSensor = true;
        b2body.createFixture(fdef).setUserData("wheeltrap");
    }

    @Override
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
