package Sprites;

import Screens.PlayScreen;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

/**
 * A Curtain drawn at half alpha, so what it covers stays visible through it.
 */
public class CurtainHalfTransparent extends Enemy {
    public TextureRegion region;

    public CurtainHalfTransparent(PlayScreen screen, float x, float y){
        super(screen, x, y);
        region = new TextureRegion(new Texture("images/objects/curtain/Crate.png"), 0, 0, 128, 128);
        setBounds(getX(), getY(),195/150f, 195/150f);
        // The alpha is kept in the sprite's colour, which setRegion in update does not touch.
        setAlpha(0.5f);
    }
    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0;
        b2body = world.createBody(bdef);


        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(25 / 100f, 40 / 100f);
        // Category 0 matches no mask, so this box collides with nothing.
        fdef.filter.categoryBits = 0;
        fdef.shape = shape;
        b2body.createFixture(fdef);
    }

    @Override
    public void update(float dt) {
        setRegion(region);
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
