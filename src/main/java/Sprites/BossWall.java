package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

/**
 * Visible wall of a boss arena. It carries category 128 like the invisible walls of layer 6, so
 * it blocks the hero, turns the boss round (case 192) and stops the hero's shots (cases 384 and
 * -16256).
 */
public class BossWall extends Enemy {
    public TextureRegion region;

    public BossWall(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        region = new TextureRegion(BreedingSeason.manager.get("images/objects/bossWall.png", Texture.class), 0, 0, 64, 256);
        setBounds(getX(), getY(), 0.64f, 2.56f);
        // The boss is active from the start, so the wall is too; otherwise the boss would walk
        // through it while the hero is still far away.
        b2body.setActive(true);
    }

    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.StaticBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.32f, 1.28f);
        // The mask stays at its default, every bit, as on the layer 6 walls.
        fdef.filter.categoryBits = BreedingSeason.OBJECT_BIT;
        fdef.shape = shape;
        b2body.createFixture(fdef);
    }

    @Override
    public void update(float dt) {
        setRegion(region);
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
