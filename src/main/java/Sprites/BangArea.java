/*
 * Draws a 128 by 128 pixel goal picture at 1.28 units square, centred each frame on a body that
 * never touches anything. defineEnemy builds the body and update copies its position to the
 * sprite; the three hit methods leave it unchanged.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

/**
 * The picture of the goal. It only draws; the win itself comes from the category 16384 boxes
 * that B2WorldCreator builds from layer 19.
 */
public class BangArea extends Enemy {
    public TextureRegion region;

    public BangArea(PlayScreen screen, float x, float y){
        super(screen, x, y);
        region = new TextureRegion(BreedingSeason.manager.get("images/objects/bangArea/bangArea.png", Texture.class), 0, 0, 128, 128);
        setBounds(getX(), getY(), 1.28f, 1.28f);
    }

    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        // With zero gravity and a filter that matches nothing, this dynamic body has no force on
        // it and stays where it spawned.
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(25 / BreedingSeason.PPM, 40 / BreedingSeason.PPM);
        // Category 0 matches no mask, so this box collides with nothing.
        fdef.filter.categoryBits = BreedingSeason.NOTHING_BIT;
        fdef.shape = shape;
        b2body.createFixture(fdef);
    }

    @Override
    public void update(float dt) {
        setRegion(region);
        // Subtracting half the width and height centres the picture on the body.
        setPosition(b2body.getPosition().x - getWidth() / 2 , b2body.getPosition().y - getHeight() / 2 );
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
