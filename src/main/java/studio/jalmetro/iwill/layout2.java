package studio.jalmetro.iwill;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * This screen plays songs from raw resources chosen from a list, with one button that switches
 * between play and pause.
 */
public class layout2 extends AppCompatActivity
{
    ImageButton imo;
    TextView textplay;
    ArrayAdapter<CharSequence> adapter;
    ListView lilis;
    MediaPlayer mp;

    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //inisialisasi sdk startapp
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID",true);
        // The layout must be set before any findViewById call below, otherwise the views are not
        // found.
        setContentView(R.layout.layoutkedua);

        //membuat object mediaPlayer
        mp = new MediaPlayer();

        //instasiasi ImageButton
        imo = findViewById(R.id.imo);

        //membuat action click pada onclickListener
        imo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View nilai) {
                //cek apakah lagu sedang dimainkan atau tidak?
                if (!mp.isPlaying()) {
                    //jika lagu sedang tidak dimainkan,maka mulailah lagu
                    mp.start();
                    //tampilkan gambar STOP
                    if (mp.isPlaying()) imo.setImageResource(R.drawable.stop);
                }
                else
                {
                    //jika lagu sedang dimainkan,maka lagu akan berhenti
                    //dan tampilkan gambar PLAY
                    imo.setImageResource(R.drawable.playe);
                    mp.pause();
                }
            }
        });

        //instansiasi textview
        //textview untuk menampilkan informasi lagu/musik yang akan dimainkan
        textplay = findViewById(R.id.textplay);

        //instansiasi OnListView
        //dan membuat on action click
        lilis = findViewById(R.id.lilis);
        lilis.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            /*
            * Action ketika event click
            * Fungsi onClick memiliki 4 parameter,
            * Pertama,AdapterView atau layoutnya,
            * Kedua,View Target,
            * Ketiga,Posisi value dari target(String.value...atau dan lain2)
            * dan yang kempat atau terakir Id
            *
            * */
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {

                //tampilkan judul lagu yang dipilih
                textplay.setText(""+adapter.getItem(i));

                //pilihList mendapati value teks dari item yang dipilih
                final TextView target = (TextView)view;
                // The row view is cast to TextView, which holds because the adapter uses
                // android.R.layout.simple_list_item_1.
                final String pilihList = String.valueOf(target.getText());

                //hentikan lagu yang sedang dimainkan
                if (mp.isPlaying()) {
                    // A player that is currently playing is reset here. Playing or paused, the
                    // player is then released before mp is pointed at a new one below.
                    mp.reset();
                }
                mp.release();


                    // The chosen song is found by comparing the row's displayed text with these
                    // titles, so each string must match an entry of R.array.musik exactly. Text
                    // that matches none of them starts no new song, and mp keeps the player that
                    // was released above.
                    if (pilihList.equals("1.I Will"))
                    {
                        // MediaPlayer.create returns a player that is already prepared, so start()
                        // can follow at once. Assigning it replaces the reference that the button
                        // listener and onDestroy use.
                        mp = MediaPlayer.create(getApplicationContext(), R.raw.iwill);
                        // This only switches the button icon to STOP, so the button shows the
                        // right state before playback starts.
                        showStopImage();
                        mp.start();
                    }
                    if (pilihList.equals("2.Demi Tuhan Aku Ikhlas"))
                    {
                        mp = MediaPlayer.create(getApplicationContext(), R.raw.demituhanakuikhlas);
                        showStopImage();
                        mp.start();
                    }
                    if (pilihList.equals("3.Harusnya Aku"))
                    {
                        mp = MediaPlayer.create(getApplicationContext(), R.raw.harusnyaaku);
                        showStopImage();
                        mp.start();
                    }
                    if (pilihList.equals("4.Asal Kau Bahagia"))
                    {
                        mp = MediaPlayer.create(getApplicationContext(), R.raw.asalkaubahagia);
                        showStopImage();
                        mp.start();
                    }
                    if (pilihList.equals("5.Bebaskan Diriku"))
                    {
                        mp = MediaPlayer.create(getApplicationContext(), R.raw.bebaskandiriku);
                        showStopImage();
                        mp.start();
                    }
                    if (pilihList.equals("6.Apa Kabar Sayang"))
                    {
                        mp = MediaPlayer.create(getApplicationContext(), R.raw.apakabarsayang);
                        showStopImage();
                        mp.start();
                    }
                    if (pilihList.equals("7.Buka Hatimu"))
                    {
                        mp = MediaPlayer.create(getApplicationContext(), R.raw.bukahatimu);
                        showStopImage();
                        mp.start();
                    }
                    if (pilihList.equals("8.Dengerin Abang"))
                    {
                        mp = MediaPlayer.create(getApplicationContext(), R.raw.dengerinabang);
                        showStopImage();
                        mp.start();
                    }
                    if (pilihList.equals("9.Hargai Aku"))
                    {
                        mp = MediaPlayer.create(getApplicationContext(), R.raw.hargaiaku);
                        showStopImage();
                        mp.start();
                    }
                    if (pilihList.equals("10.Katakan Sejujurnya"))
                    {
                        mp = MediaPlayer.create(getApplicationContext(), R.raw.katakansejujurnya);
                        showStopImage();
                        mp.start();
                    }
                    if (pilihList.equals("11.Pemilik Hati"))
                    {
                        mp = MediaPlayer.create(getApplicationContext(), R.raw.pemilikhati);
                        showStopImage();
                        mp.start();
                    }
            }
        });

        //membuat object adapter
        adapter = ArrayAdapter.createFromResource(getApplicationContext(),R.array.musik,
                					android.R.layout.simple_list_item_1);

        //set adapter,fungsinya untuk menampilkan data pada lishView
        lilis.setAdapter(adapter);
    }

    /**
     * This only changes the button image to STOP. It does not touch the player.
     */
    private void showStopImage()
    {
        imo.setImageResource(R.drawable.stop);
    }
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The player currently held in mp is reset and released when the activity is destroyed.
        mp.reset();
        mp.release();
    }
}
