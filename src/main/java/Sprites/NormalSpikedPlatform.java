/*
 * NormalSpikedPlatform builds a static spiked platform. defineEnemy gives it a solid box that
 * carries the sprite as user data, and a sensor edge just below that box tagged with a string.
 * update only copies the region and the body's position onto the sprite, and a static body does
 * not move. All three hit methods are empty, so bullets, baby bullets and banging leave it
 * unchanged.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

/**
 * A PlatformSpikes that stays where it was placed: the hero can stand on it, but touching its
 * spiked underside hits him (case 514).
 */
public class NormalSpikedPlatform extends Enemy {
    /**
     * The texture's top-left 180 by 30 pixels, matching the 1.8 by .3 bounds at 100 pixels per
     * unit.
     */
    public TextureRegion region = new TextureRegion(BreedingSeason.manager.get("images/objects/platformSpikes.png", Texture.class), 0,0,180, 30);

    public NormalSpikedPlatform(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        setBounds(getX(), getY(), 1.8f, .3f);
    }

    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.StaticBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // Half extents .78 by .15 give a 1.56 by .3 box, slightly narrower than the 1.8-wide
        // sprite.
        shape.setAsBox(.78f, .15f);
        fdef.filter.categoryBits = BreedingSeason.PLATFORM_BIT;
        fdef.filter.maskBits = 8194;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);

        // Sensor edge along the bottom, with the tag case 514 looks for
        EdgeShape foot = new EdgeShape();
        // The edge spans the box's full width at .16 below the centre, .01 under the box's bottom
        // face at -.15.
        foot.set(new Vector2(-.78f, -.16f), new Vector2(.78f, -.16f));
        fdef.shape = foot;
        // fdef is reused, so the edge keeps the box's category and mask; as a sensor it reports
        // contacts without pushing anything.
        fdef.isSensor = true;
        b2body.createFixture(fdef).setUserData("PlatformSpikesUp");
    }

    @Override
    public void update(float dt) {
        setRegion(region);
        // The body's position is its centre, so subtracting half the sprite's size gives the
        // lower-left corner that setPosition expects.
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
