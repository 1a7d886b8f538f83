-- Source of WordEng.sqlite, the vocabulary database WordDatabaseHelper copies from assets.
-- Build: python3 -c "import sqlite3; sqlite3.connect('WordEng.sqlite').executescript(open('WordEng.sql').read())"
-- Column order follows the reads: VocabCategoryDao reads categories_voca by position
-- (0 _id, 1 english, 2 parent_id, 4 icon, 5 vi); VocabularyDao names its columns.
PRAGMA user_version = 7;

CREATE TABLE categories_voca (_id INTEGER PRIMARY KEY, english TEXT, parent_id INTEGER,
    position INTEGER, icon TEXT, vi TEXT);
CREATE TABLE vocabularies (_id INTEGER PRIMARY KEY, image TEXT, english TEXT, type TEXT,
    pronounce TEXT, audio TEXT, en TEXT, example TEXT, vi TEXT);
CREATE TABLE voc_cat (voc_id INTEGER, cat_id INTEGER);

INSERT INTO categories_voca VALUES
    (1, 'Animals', 0, 1, 'animal', 'Động vật'),
    (2, 'Fruits', 0, 2, 'fruit', 'Trái cây'),
    (3, 'Colors', 0, 3, 'color', 'Màu sắc');

INSERT INTO vocabularies VALUES
    (1, 'cat.jpg', 'cat', 'n', '/kæt/', 'cat.mp3', 'a small furry animal kept as a pet', 'The cat is sleeping on the sofa.', 'con mèo'),
    (2, 'dog.jpg', 'dog', 'n', '/dɒɡ/', 'dog.mp3', 'an animal that barks, kept as a pet', 'My dog likes to run in the park.', 'con chó'),
    (3, 'bird.jpg', 'bird', 'n', '/bɜːd/', 'bird.mp3', 'an animal with feathers and wings', 'A bird is singing in the tree.', 'con chim'),
    (4, 'apple.jpg', 'apple', 'n', '/ˈæp.əl/', 'apple.mp3', 'a round fruit with red or green skin', 'She eats an apple every day.', 'quả táo'),
    (5, 'banana.jpg', 'banana', 'n', '/bəˈnɑː.nə/', 'banana.mp3', 'a long curved yellow fruit', 'Monkeys love bananas.', 'quả chuối'),
    (6, 'orange.jpg', 'orange', 'n', '/ˈɒr.ɪndʒ/', 'orange.mp3', 'a round sweet fruit with a thick skin', 'I drink orange juice at breakfast.', 'quả cam'),
    (7, 'red.jpg', 'red', 'adj', '/red/', 'red.mp3', 'the colour of blood', 'He has a red car.', 'màu đỏ'),
    (8, 'blue.jpg', 'blue', 'adj', '/bluː/', 'blue.mp3', 'the colour of a clear sky', 'The sky is blue today.', 'màu xanh dương'),
    (9, 'green.jpg', 'green', 'adj', '/ɡriːn/', 'green.mp3', 'the colour of grass', 'The leaves are green in spring.', 'màu xanh lá');

INSERT INTO voc_cat VALUES (1, 1), (2, 1), (3, 1), (4, 2), (5, 2), (6, 2), (7, 3), (8, 3), (9, 3);
